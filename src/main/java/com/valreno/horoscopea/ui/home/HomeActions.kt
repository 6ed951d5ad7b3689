package com.valreno.horoscopea.ui.home

import com.valreno.horoscopea.business.model.HoroscopeSign

/**
 * What the Home screen does for a tapped sign and for the cross-promotion entries.
 */
interface HomeActions {
    /**
     * Receives the sign whose card was tapped in the Home grid.
     */
    fun loadHoroscope(horoscope: HoroscopeSign)
    fun loadTarot()
    fun loadLoveHoroscope()
}
