package com.valreno.horoscopea

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.valreno.horoscopea.business.data.remote.sashido.RemoteSashidoData
import com.onesignal.OneSignal
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

class HoroscopeaApplication: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so the lateinit listener exists before any activity calls
        // attachActivity on it.
        lifecycleListener = HoroscopeaApplicationLifecycleListener(this)

        // Initialize OneSignal
        initializeOneSignal()
        // Initialize RevenueCat
        initializeRevenueCat()
        // Initialize Remote Configuration
        RemoteSashidoData.connectRemoteData(this)
        // Observing the process lifecycle means ON_START and ON_STOP fire once for the whole app,
        // not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
    }

    private fun initializeOneSignal() {
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }

    private fun initializeRevenueCat() {
        // Enable RevenueCat debug logging
        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(
            PurchasesConfiguration.Builder(
                this, "YOUR_REVENUECAT_API_KEY"
            ).build()
        )
        // Called only after configure, because sharedInstance is only available once Purchases has
        // been configured.
        Purchases.sharedInstance.collectDeviceIdentifiers()
    }

    companion object {
        // OneSignal app id
        const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

        /**
         * Set once in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lifecycleListener : HoroscopeaApplicationLifecycleListener
            private set
    }
}
