package com.valreno.horoscopea.ui.walkthrough

/**
 * Implemented by the walkthrough host; its last page calls startHoroscope to leave for Home.
 */
interface WalkthroughActions {
    /**
     * Called by the last page's Next. It saves the chosen sign and opens Home.
     */
    fun startHoroscope()
}
