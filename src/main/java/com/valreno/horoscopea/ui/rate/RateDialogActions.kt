package com.valreno.horoscopea.ui.rate

/**
 * Implemented by the host of the rate prompts; rate starts the rating flow.
 */
interface RateDialogActions {
    /**
     * Called by the happy choice of the rate prompts, just before they dismiss.
     */
    fun rate()
}
