package com.valreno.horoscopea.ui.horoscope.pages

import com.valreno.horoscopea.business.model.HoroscopeSign

/**
 * Callback for reacting when the user picks a sign to match against.
 */
interface HoroscopeMatchActions {
    fun selectHoroscope(horoscope: HoroscopeSign)
}
