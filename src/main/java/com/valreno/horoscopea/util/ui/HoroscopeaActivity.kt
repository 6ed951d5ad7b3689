package com.valreno.horoscopea.util.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.appbrain.AppBrainBanner
import com.appbrain.InterstitialBuilder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.paywall.PaywallDialog
import com.valreno.horoscopea.ui.paywall.PaywallV2Dialog
import com.valreno.horoscopea.ui.rate.RateDialog
import com.valreno.horoscopea.ui.rate.RateDialogActions
import com.valreno.horoscopea.ui.walkthrough.WalkthroughActivity
import com.valreno.horoscopea.ui.web.WebActivity
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

open class HoroscopeaActivity : AppCompatActivity(), RateDialogActions {

    var interstitialAppbrainBuilder: InterstitialBuilder? = null
    // Holds the pending launch of Home, so that it goes away with this screen.
    private val launchHandler = Handler(Looper.getMainLooper())

    protected fun launchWalkthroughActivity() {
        startActivity(Intent(this, WalkthroughActivity::class.java))
        // Finishing removes this screen from the back stack, so back from the walkthrough does not
        // return here.
        finish()
    }

    protected fun launchHomeActivity(delay: Long, onBoarding: Boolean) {
        launchHandler.postDelayed({
            // The analytics event is only logged on first open. onBoarding selects which finish
            // point is recorded.
            if (LocalData.getInstance(this).isFirstOpen) {
                FirebaseAnalytics.getInstance(this).logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    Bundle().apply
                    {
                        if (onBoarding) {
                            putString(
                                FirebaseAnalytics.Param.CONTENT_TYPE,
                                "onboarding_finished"
                            )
                        } else {
                            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "splash_finished")
                        }
                    })
            }

            startActivity(Intent(this, HomeActivity::class.java))
            // Finishing removes this screen from the back stack, so back from Home does not return
            // here.
            finish()
        }, delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen left before its delay ends does not open Home.
        launchHandler.removeCallbacksAndMessages(null)
    }

    fun launchWebActivity(url: String, title: String) {
        startActivity(Intent(this, WebActivity::class.java).apply {
            putExtra("web_url", url)
            putExtra("web_title", title)
        })
    }

    // Opens rate
    protected fun showOpensRateDialog(): Boolean {
        val localData = LocalData.getInstance(this)
        // Uses >=, so once the open threshold is reached this stays true on every later open until
        // rateDone is set.
        return (localData.configuration.rateOpensAvailable
                && !localData.rateDone
                && localData.appOpens >= localData.configuration.rateOpensNumber)
    }

    protected fun showNavigationsRateDialog(): Boolean {
        val localData = LocalData.getInstance(this)
        return (localData.configuration.rateNavigationsAvailable
                && !localData.rateDone
                && localData.homeNavigations == localData.configuration.rateNavigationsNumber)
    }

    fun showHappyRateDialog(): Boolean {
        return !LocalData.getInstance(this).rateDone
    }

    fun showRate(delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            val rateDialog = RateDialog.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(rateDialog, "TAG")
            // The dialog is added after a delay, when the activity state may already be saved.
            // commitAllowingStateLoss avoids the exception, at the cost of the dialog possibly
            // being lost.
            transaction.commitAllowingStateLoss()
        }, delay)
    }

    override fun rate() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo: ReviewInfo = request.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                // rateDone is set when the review flow completes, whatever the user did in it. The
                // flow result does not say whether a review was left.
                flow.addOnCompleteListener { _ ->
                    LocalData.getInstance(this).rateDone = true
                }
            } else {
                // If the in-app review request fails, fall back to the store page.
                launchRateActivity()
            }
        }
    }

    private fun launchRateActivity() {
        try {
            // The store URL resource is a format string; this app's package name fills its
            // placeholder.
            val url = String.format(getString(R.string.google_play_market_url), packageName)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // Only marked done if startActivity did not throw. When no app can handle the store
            // URL, the prompt stays eligible.
            LocalData.getInstance(this).rateDone = true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    // Banner ad
    fun launchBottomBanner(
        bannerLayout: LinearLayoutCompat, removeAdsText: View?,
        removeAdsSeparator: View?, showAd: Boolean, idAdmobAd: String
    ) {
        if (showAd) {
            val adView = AdView(this)
            adView.adSize = getAdaptativeAdSize(bannerLayout)
            adView.adUnitId = idAdmobAd
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The remove-ads entry is only shown once an ad actually loaded, so it is
                    // never offered next to an empty slot.
                    removeAdsText?.visibility = View.VISIBLE
                    removeAdsSeparator?.visibility = View.VISIBLE
                    removeAdsText?.setExtendedClickListener { showPaywall() }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Drop the failed AdMob view before adding the AppBrain banner so only one
                    // banner occupies the layout.
                    bannerLayout.removeAllViews()
                    launchBottomBannerAppbrain(bannerLayout)
                }

                override fun onAdOpened() {}
                override fun onAdClicked() {}
                override fun onAdClosed() {}
            }
            bannerLayout.addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        } else {
            // Without an ad the container is hidden entirely rather than left empty.
            bannerLayout.visibility = View.GONE
        }
    }

    fun launchBottomBannerAppbrain(bannerLayout: LinearLayoutCompat) {
        bannerLayout.addView(AppBrainBanner(this))
    }

    private fun getAdaptativeAdSize(bannerLayout: LinearLayoutCompat): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = bannerLayout.width.toFloat()
        // Width is 0 when the layout has not been measured yet. In that case the full screen width
        // is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Convert pixels to dp for the adaptive size. For example, 1080 px at density 2.75 gives
        // 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    fun launchTaroteaActivity() {
        if (hasTaroteaInstalled()) {
            launchTaroteaAppActivity()
        } else {
            launchTaroteaInstallActivity()
        }
    }

    private fun hasTaroteaInstalled(): Boolean {
        return try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // maps to false.
            packageManager.getApplicationInfo(getString(R.string.tarotea_bundle), 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun launchTaroteaAppActivity() {
        // If the package has no launch intent, nothing is started.
        packageManager.getLaunchIntentForPackage(getString(R.string.tarotea_bundle))?.let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun launchTaroteaInstallActivity() {
        try {
            val url =
                String.format(getString(R.string.google_play_market_url), getString(R.string.tarotea_bundle))
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tarotea_google_play_web_url)))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    fun launchLoveHoroscopeActivity() {
        if (hasLoveHoroscopeInstalled()) {
            launchLoveHoroscopeAppActivity()
        } else {
            launchLoveHoroscopeInstallActivity()
        }
    }

    private fun hasLoveHoroscopeInstalled(): Boolean {
        return try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // maps to false.
            packageManager.getApplicationInfo(getString(R.string.love_horoscope_bundle), 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun launchLoveHoroscopeAppActivity() {
        // If the package has no launch intent, nothing is started.
        packageManager.getLaunchIntentForPackage(getString(R.string.love_horoscope_bundle))?.let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun launchLoveHoroscopeInstallActivity() {
        try {
            val url =
                String.format(getString(R.string.google_play_market_url), getString(R.string.love_horoscope_bundle))
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.love_horoscope_google_play_web_url)))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    // Premium and paywall
    fun showPaywallDialog(): Boolean {
        val localData = LocalData.getInstance(this)
        // The paywall requires loaded subscription products, so it stays hidden until
        // getSubscriptionProducts has stored a non-empty list.
        return (!localData.isPremium
                && localData.configuration.paywallAvailable
                && localData.subscriptionProducts != null)
    }

    fun showPaywall() {
        Handler(Looper.getMainLooper()).postDelayed({
            val paywallDialog = PaywallDialog.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(paywallDialog, "TAG")
            transaction.commitAllowingStateLoss()

            // The callback is registered right after committing the first dialog, so it is in
            // place before that dialog can be destroyed.
            if (LocalData.getInstance(this@HoroscopeaActivity).configuration.paywallV2Available) {
                supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        // Runs for every fragment destroyed in this manager (not children, since
                        // recursive is false). Only the closing of a PaywallDialog triggers the
                        // second paywall.
                        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                            super.onFragmentDestroyed(fm, f)
                            // Offer the second paywall once the first one is closed
                            if (f is PaywallDialog) {
                                // Unregister before showing V2 so the second paywall is offered
                                // once per showPaywall call. Otherwise later PaywallDialog
                                // closings would also trigger it.
                                fm.unregisterFragmentLifecycleCallbacks(this)
                                showPaywallV2()
                            }
                        }
                    },
                    false
                )
            }
        }, 200)
    }

    fun showPaywallV2() {
        // Premium is checked when this is called, not when the delayed dialog is added.
        if (!LocalData.getInstance(this).isPremium) {
            Handler(Looper.getMainLooper()).postDelayed({
                val paywallV2Dialog = PaywallV2Dialog.newInstance()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(paywallV2Dialog, "TAG")
                transaction.commitAllowingStateLoss()
            }, 200)
        }
    }

    fun getSubscriptionProducts() {
        // An error, or a current offering with no packages, triggers exactly one retry. A null
        // current offering stores nothing and does not retry.
        Purchases.sharedInstance.getOfferingsWith({ _ ->
            retryGetSubscriptionProducts()
        }) { offerings ->
            if (offerings.current?.availablePackages?.isEmpty() == true) {
                retryGetSubscriptionProducts()
            } else if (offerings.current?.availablePackages?.isNotEmpty() == true) {
                // Only a non-empty package list is stored, so subscriptionProducts is never set to
                // an empty list here.
                LocalData.getInstance(this).subscriptionProducts = offerings.current?.availablePackages
            }
        }
    }

    private fun retryGetSubscriptionProducts() {
        // Errors on the retry are ignored and there is no further retry. Products are stored only
        // when the list is non-empty.
        Purchases.sharedInstance.getOfferingsWith({ }) { offerings ->
            if (offerings.current?.availablePackages?.isNotEmpty() == true) {
                LocalData.getInstance(this).subscriptionProducts = offerings.current?.availablePackages
            }
        }
    }

    fun showSettingsPaywallDialog(): Boolean {
        val localData = LocalData.getInstance(this)
        return !localData.isPremium && localData.subscriptionProducts != null
    }

    fun launchDeveloperActivity() {
        try {
            // Without a handler for the developer URL, the exception is only logged.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_url))))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
