package com.valreno.horoscopea.business.data.remote.horoscope

import com.valreno.horoscopea.business.model.HoroscopeSignMatch

/**
 * Answer of RemoteHoroscopeData.getSignMatch, on the main thread.
 */
interface RemoteSignMatchActions {
    /**
     * Called once per request, with a match built from the record found.
     */
    fun onSignMatchReceivedSuccess(horoscopeSignMatch: HoroscopeSignMatch)
    fun onSignMatchReceivedError()
}
