package com.valreno.horoscopea.business.data.remote.horoscope

import com.valreno.horoscopea.business.model.HoroscopePrediction

/**
 * Answer of RemoteHoroscopeData.getHoroscope, on the main thread.
 */
interface RemoteHoroscopePredictionActions {
    /**
     * Called once per request, with a prediction built from the record found.
     */
    fun onHoroscopeReceivedSuccess(horoscopePrediction: HoroscopePrediction)
    fun onHoroscopeReceivedError()
}
