package com.valreno.horoscopea.business.data.remote.sashido

import android.content.Context
import com.parse.Parse
import com.parse.ParseObject
import com.parse.ParseQuery
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.model.HoroscopeaConfiguration
import com.valreno.horoscopea.business.model.HoroscopeaPaywall

/**
 * The Parse backend connection and the app-wide records read from it. Parse answers on the main
 * thread.
 */
object RemoteSashidoData {

    /**
     * Initialises Parse once per process with the application id, client key and server URL from
     * the string resources.
     */
    fun connectRemoteData(context: Context) {
        // Must run before any ParseQuery here or in RemoteHoroscopeData is made.
        Parse.initialize(
            Parse.Configuration.Builder(context)
                .applicationId(context.getString(R.string.parse_application_id))
                .clientKey(context.getString(R.string.parse_client_key))
                .server(context.getString(R.string.parse_server_url))
                .build()
        )
    }

    /**
     * The first Configuration record, or null on any error.
     */
    fun getHoroscopeaConfiguration(onResult: (configuration: HoroscopeaConfiguration?) -> Unit) {
        // Null stands for both a failed query and an empty table; callers cannot tell the two
        // apart.
        ParseQuery.getQuery<ParseObject>("Configuration").getFirstInBackground { parseObject, e ->
            onResult(if (e == null && parseObject != null) HoroscopeaConfiguration(parseObject) else null)
        }
    }

    /**
     * The first Paywall record, or null on any error.
     */
    fun getHoroscopeaPaywall(onResult: (paywall: HoroscopeaPaywall?) -> Unit) {
        // As with the configuration, null covers both an error and a missing record.
        ParseQuery.getQuery<ParseObject>("Paywall").getFirstInBackground { parseObject, e ->
            onResult(if (e == null && parseObject != null) HoroscopeaPaywall(parseObject) else null)
        }
    }
}
