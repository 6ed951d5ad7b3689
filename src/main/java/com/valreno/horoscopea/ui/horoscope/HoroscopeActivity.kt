package com.valreno.horoscopea.ui.horoscope

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.material.navigation.NavigationBarView
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.databinding.ActivityHoroscopeBinding
import com.valreno.horoscopea.ui.confetti.ConfettiRateDialog
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

class HoroscopeActivity : HoroscopeaActivity() {

    private var _binding: ActivityHoroscopeBinding? = null
    /**
     * Valid only between onCreate and onDestroy; reading it after onDestroy nulls the backing
     * field throws.
     */
    private val binding get() = _binding!!
    private var maxInterstitialAd: MaxInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)

        loadHoroscopeMenu()

        launchBottomBanner(
            binding.BannerLayout,
            binding.RemoveAdsText,
            binding.RemoveAdsSeparator,
            localData.configuration.adBannerHoroscopeAvailable && !localData.isPremium,
            getString(R.string.ca_app_pub_horoscope_banner_id)
        )

        // Short-circuit order matters: the rate dialog is considered only when both checks pass,
        // and the stored flag makes it show at most once per install.
        if (showPaywallDialog() && showOpensRateDialog() && !localData.rateFromSignShow) {
            localData.rateFromSignShow = true
            // Delay of 1000 ms lets the layout and banner settle before the dialog appears.
            showRate(1000L)
        }
    }

    private fun loadHoroscopeMenu() {
        val localData = LocalData.getInstance(this)

        val navController = (supportFragmentManager.findFragmentById(R.id.HoroscopeNavigationFragment) as NavHostFragment?)?.navController

        val navigationBarView: NavigationBarView = binding.HoroscopeNavigationView

        // Throws if the container is not a NavHostFragment or is missing from the layout.
        NavigationUI.setupWithNavController(navigationBarView, navController!!)

        // Fires on every destination change, so each tab switch for a non-premium user with tab
        // interstitials enabled requests a fresh ad; genericFragment never triggers one.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!localData.isPremium &&
                localData.configuration.adInterstitialTabsAvailable &&
                destination.id != R.id.genericFragment
            ) {
                showMaxInterstitialAd()
            }
        }
    }

    private fun showAppbrainInterstitialAd() {
        // The builder is kept in a field so the load callback can show the same instance that was
        // preloaded.
        interstitialAppbrainBuilder = InterstitialBuilder
            .create()
            .setListener(object : InterstitialListener {
                override fun onPresented() {}
                override fun onClick() {}
                override fun onDismissed(clickedAd: Boolean) {}
                override fun onAdLoaded() {
                    // Shown as soon as loading ends, so the ad appears without any further user
                    // action.
                    interstitialAppbrainBuilder?.show(this@HoroscopeActivity)
                }

                override fun onAdFailedToLoad(
                    error: InterstitialListener.InterstitialError?
                ) {
                }
            })
            .preload(this)
    }

    private fun showMaxInterstitialAd() {
        // A new instance replaces the field on every call, so a listener from an earlier request
        // can show the newer instance.
        maxInterstitialAd = MaxInterstitialAd(
            this.getString(R.string.max_tabs_interstitial_id),
            this
        )
        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                // Displays immediately on load rather than caching for later use.
                maxInterstitialAd?.showAd()
            }
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // Both load and display failures fall back to the AppBrain interstitial.
                showAppbrainInterstitialAd()
            }
            override fun onAdDisplayed(ad: MaxAd?) {
            }
            override fun onAdClicked(ad: MaxAd?) {
            }
            override fun onAdHidden(ad: MaxAd?) {}
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                showAppbrainInterstitialAd()
            }
        })
        maxInterstitialAd!!.loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onBackPressed() {
        val localData = LocalData.getInstance(this)

        // Until confettiDone is set, back never leaves the screen; it only queues the rating
        // dialog, and repeated presses before it shows add only one.
        if (!localData.confettiDone)
            Handler(Looper.getMainLooper()).postDelayed( {
                // A dialog from an earlier press has set confettiDone by now: no second one.
                if (localData.confettiDone) return@postDelayed
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(ConfettiRateDialog.newInstance(), "TAG")
                // State loss is allowed because the commit runs 500 ms later, possibly after state
                // was saved.
                transaction.commitAllowingStateLoss() },
            500)
        else super.onBackPressed()
    }
}
