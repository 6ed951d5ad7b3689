package com.valreno.horoscopea.business.data.remote.horoscope

import com.parse.ParseObject
import com.parse.ParseQuery
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSignMatch

/**
 * Predictions and sign matches from the Parse backend (connected by RemoteSashidoData). Signs are
 * given by their signQuery values, the language by LocalData.currentLocale. No record found is an
 * error.
 */
object RemoteHoroscopeData {

    /**
     * The Horoscope record of the sign in the language.
     */
    fun getHoroscope(locale: String, signQuery: String, actions: RemoteHoroscopePredictionActions) {
        // No sort order is set, so when several records match, which one comes first is up to the
        // server.
        ParseQuery.getQuery<ParseObject>("Horoscope")
            .whereEqualTo("language", locale)
            .whereEqualTo("sign", signQuery)
            .getFirstInBackground { parseObject, e ->
                if (e == null && parseObject != null) {
                    actions.onHoroscopeReceivedSuccess(HoroscopePrediction(parseObject))
                } else {
                    actions.onHoroscopeReceivedError()
                }
            }
    }

    /**
     * The SignMatch record of the two signs in the language; each pair is stored once, in either
     * order.
     */
    fun getSignMatch(locale: String, signQuery: String, otherSignQuery: String, actions: RemoteSignMatchActions) {
        // Both orders are queried, so asking for (Leo, Aries) also finds a record stored as
        // (Aries, Leo).
        ParseQuery.or(
            listOf(
                signMatchQuery(locale, signQuery, otherSignQuery),
                signMatchQuery(locale, otherSignQuery, signQuery)
            )
        ).getFirstInBackground { parseObject, e ->
            if (e == null && parseObject != null) {
                actions.onSignMatchReceivedSuccess(HoroscopeSignMatch(parseObject))
            } else {
                actions.onSignMatchReceivedError()
            }
        }
    }

    /**
     * All three conditions must hold, so the result matches only this language and this exact sign
     * order.
     */
    private fun signMatchQuery(locale: String, sign1: String, sign2: String): ParseQuery<ParseObject> =
        ParseQuery.getQuery<ParseObject>("SignMatch")
            .whereEqualTo("language", locale)
            .whereEqualTo("sign1", sign1)
            .whereEqualTo("sign2", sign2)
}
