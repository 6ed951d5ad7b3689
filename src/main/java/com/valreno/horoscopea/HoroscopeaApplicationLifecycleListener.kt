package com.valreno.horoscopea

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.valreno.horoscopea.aftercall.AfterCallActivity
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.permission.PermissionsActivity
import com.valreno.horoscopea.ui.settings.SettingsActivity
import com.valreno.horoscopea.ui.splash.SplashActivity
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

/**
 * Shows a background-return interstitial when the app comes back to the foreground, trying MAX
 * first and falling back to AppBrain.
 */
class HoroscopeaApplicationLifecycleListener(val context: Context) :
    LifecycleObserver {

    // AppBrain interstitial builder
    private var interstitialAppbrainBuilder: InterstitialBuilder? = null
    var activity: Activity? = null
    private var isComingFromBackground = false // Tracks if user comes from background.
    /**
     * Set by ad clicks so that leaving the app to open an ad does not count as going to the
     * background.
     */
    private var isAppOnExit = false // True while the user leaves the app through an ad click

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppToForeground() {
        val localData = LocalData.getInstance(context)
        if (!localData.isPremium && localData.configuration.adInterstitialBackgroundAvailable) {
            // The flag is cleared only when an ad is actually shown, so a return onto an excluded
            // screen keeps it set for the next foreground.
            if (isComingFromBackground &&
                activity !is SplashActivity &&
                activity !is AfterCallActivity &&
                activity !is PermissionsActivity &&
                activity !is SettingsActivity
            ) {
                isComingFromBackground = false
                showMaxInterstitialAd()
            }
        }
    }

    /**
     * Fires once the last activity stops, including when an ad click opens another app;
     * isAppOnExit filters that case out.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppToBackground() {
        // App enters background.
        // But, let's first verify that this is not happening because we are exiting for an Ad
        if (!isAppOnExit) isComingFromBackground = true
    }

    fun attachActivity(attachedActivity: Activity) {
        this.activity = attachedActivity
    }

    fun updateExitStatus(exitStatus : Boolean) {
        isAppOnExit = exitStatus
    }

    private fun showMaxInterstitialAd() {
        // With no attached activity, MAX cannot be used and AppBrain, which only needs a context,
        // is tried instead.
        activity?.let { currentActivity ->

            val maxInterstitialAd = MaxInterstitialAd(context.getString(R.string.max_background_interstitial_id), currentActivity)
            maxInterstitialAd.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // Ad was loaded but not shown yet.
                    maxInterstitialAd.showAd()
                }

                override fun onAdDisplayed(ad: MaxAd) { /* DO NOTHING */ }

                // Resetting the exit flag here lets the next real trip to the background be
                // counted again.
                override fun onAdHidden(ad: MaxAd) {
                    updateExitStatus(false)
                    showPaywall()
                }

                override fun onAdClicked(ad: MaxAd) {
                    updateExitStatus(true)
                }

                // Either MAX failure falls back to AppBrain, so one interstitial attempt is made
                // per return.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    showAppbrainInterstitialAd()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    showAppbrainInterstitialAd()
                }
            })
            maxInterstitialAd.loadAd()
        } ?: showAppbrainInterstitialAd()
    }

    @SuppressLint("CheckResult")
    internal fun showAppbrainInterstitialAd() {
        // The builder is kept in a field because onAdLoaded needs it to call show after preload
        // finishes.
        interstitialAppbrainBuilder = InterstitialBuilder.create().setListener(object : InterstitialListener {
            override fun onAdLoaded() {
                // After the ad has been loaded, present it immediately.
                interstitialAppbrainBuilder?.show(context)
            }

            override fun onPresented() { /* DO NOTHING */ }

            // A failed AppBrain load has no further fallback, so nothing is shown.
            override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) { /* DO NOTHING */ }

            override fun onClick() {
                // User has clicked this ad.
                updateExitStatus(true)
            }

            override fun onDismissed(clickedAd: Boolean) {
                // The user closed the ad.
                updateExitStatus(false)
                showPaywall()
            }
        }).preload(context)
    }

    /**
     * Only HoroscopeaActivity screens can show the paywall; any other activity fails the cast and a
     * null one is skipped.
     */
    internal fun showPaywall() {
        try {
            (activity as HoroscopeaActivity?)?.also {
                if (it.showPaywallDialog()) {
                    it.showPaywall()
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
}
