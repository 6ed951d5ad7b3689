package com.valreno.horoscopea.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteHoroscopeData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteHoroscopePredictionActions
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.ActivityHomeBinding
import com.valreno.horoscopea.ui.horoscope.sign.HoroscopeSignActivity
import com.valreno.horoscopea.ui.horoscope.match.HoroscopeSignMatchActivity
import com.valreno.horoscopea.ui.settings.SettingsActivity
import com.valreno.horoscopea.util.DateUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlin.random.Random

class HomeActivity : HoroscopeaActivity(), HomeActions, RemoteHoroscopePredictionActions {

    private var _binding: ActivityHomeBinding? = null
    private val binding get() = _binding!!

    private lateinit var homeListAdapter: HomeListAdapter
    private lateinit var horoscopeList: ArrayList<HoroscopeSign>
    private var ignoreClicks = false

    private var admobInterstitialAd: InterstitialAd? = null
    private var admobInterstitialAdLoaded = false
    private var maxInterstitialAd: MaxInterstitialAd? = null

    // Every return to the home screen counts as a navigation and may trigger a rate dialog or an ad
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val localData = LocalData.getInstance(this)

            localData.incrementHomeNavigations()

            // The branches are exclusive and ordered: a rate dialog wins over any ad, and the
            // AdMob check is tried before the MAX fallback, so at most one prompt appears per
            // return.
            when {
                showNavigationsRateDialog() -> showRate(500)
                showHomeAd() -> showHomeInterstitialAd()
                // This fallback has no navigation-count or loaded check, so whenever interstitials
                // are enabled and the user is not premium, every return that reaches this branch
                // requests a MAX ad.
                showHomeInterstitialMaxAd() -> showMaxInterstitialAd()
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers this activity with the app-wide listener that the exit-status updates below
        // feed.
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)

        launchBottomBanner(
            binding.BannerLayout,
            binding.RemoveAdsText,
            binding.RemoveAdsSeparator,
            localData.configuration.adBannerAvailable && !localData.isPremium,
            getString(R.string.ca_app_pub_home_banner_id)
        )

        loadInterstitialAd()
        loadHoroscopeList()
        handleOpenHomeAction(localData)

    }

    override fun loadHoroscope(horoscope: HoroscopeSign) {
        // Blocks repeated taps while a prediction request is in flight; both the success and error
        // callbacks clear the flag, so a request that never calls back leaves clicks ignored.
        if (!ignoreClicks) {
            ignoreClicks = true

            LocalData.getInstance(this).horoscopeSign = horoscope

            RemoteHoroscopeData.getHoroscope(
                LocalData.getInstance(this).currentLocale,
                getString(horoscope.signQuery),
                this
            )
        }
    }

    override fun loadTarot() {
        launchTaroteaActivity()
    }

    override fun loadLoveHoroscope() {
        launchLoveHoroscopeActivity()
    }

    override fun onHoroscopeReceivedSuccess(horoscopePrediction: HoroscopePrediction) {
        ignoreClicks = false

        LocalData.getInstance(this).horoscopePrediction = horoscopePrediction

        // Launching can throw IllegalStateException when the result arrives after the activity
        // state no longer allows it; the exception is swallowed and no screen opens.
        try {
            val signIntent = Intent(this, HoroscopeSignActivity::class.java)
            resultLauncher.launch(signIntent)
        } catch (e: IllegalStateException){
            e.printStackTrace()
        }
    }

    override fun onHoroscopeReceivedError() {
        ignoreClicks = false

        try {
            // The callback may arrive after onDestroy cleared the binding, in which case the
            // binding getter throws NullPointerException and the message is dropped.
            Snackbar.make(binding.ParentLayout, getString(R.string.generic_error), Snackbar.LENGTH_LONG).show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // An empty list means the first pass after onCreate, which also wires the tarot, love and
        // match sections once; later resumes only rebuild the sign list, so a changed walkthrough
        // sign shows up after returning from settings.
        if (horoscopeList.isEmpty()) {

            val userSign =
                if (LocalData.getInstance(this).walkthroughSign != -1)
                    LocalData.getInstance(this).walkthroughSign
                else
                    0

            val signList = HoroscopeSign.values().toMutableList()

            loadSignHeader(signList[userSign])
            loadTarotHeader()
            loadLoveHoroscopeFooter()
            loadHoroscopeMatchFooter()
            // The user's sign is shown in the header, so it is removed from the grid; removeAt and
            // the header use the same index, so walkthroughSign must be a valid ordinal of
            // HoroscopeSign or both throw.
            signList.removeAt(userSign)
            horoscopeList.addAll(signList)

            homeListAdapter.notifyDataSetChanged()

        } else {

            val userSign =
                if (LocalData.getInstance(this).walkthroughSign != -1)
                    LocalData.getInstance(this).walkthroughSign
                else
                    0

            val signList = HoroscopeSign.values().toMutableList()

            loadSignHeader(signList[userSign])
            signList.removeAt(userSign)
            // The list is cleared before refilling because the adapter holds this same ArrayList
            // instance; assigning a new list would leave the adapter showing stale data.
            horoscopeList.clear()
            horoscopeList.addAll(signList)

            homeListAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun onBackPressed() {
        // Leaving with back is an intended exit, recorded before the activity finishes.
        HoroscopeaApplication.lifecycleListener.updateExitStatus(true)
        super.onBackPressed()
    }

    private fun loadHoroscopeList() {
        binding.TitleText.text = getString(R.string.list_title, DateUtil.getTodayDate(this))

        horoscopeList = ArrayList()

        binding.HoroscopeListRecyclerView.setHasFixedSize(true)
        binding.HoroscopeListRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        homeListAdapter = HomeListAdapter(this, horoscopeList)
        binding.HoroscopeListRecyclerView.adapter = homeListAdapter
        binding.HoroscopeListRecyclerView.addItemDecoration(HomeListDecorator(this))

        binding.SettingsImage.setExtendedClickListener {
            resultLauncher.launch(Intent(this, SettingsActivity::class.java))
        }
    }

    private fun loadSignHeader(sign: HoroscopeSign) {
        val localSignName = LocalData.getInstance(this).walkthroughName

        if (localSignName != null && localSignName.isNotEmpty()) {
            binding.UserHoroscopeText.text =
                getString(R.string.list_your_sign_name, localSignName.capitalize())
        } else {
            binding.UserHoroscopeText.text = getString(R.string.list_your_sign)
        }

        binding.HoroscopeImage.setImageResource(sign.signImage)
        binding.HoroscopeNameText.text = getString(sign.signName)
        binding.HoroscopeDateText.text = getString(sign.signDate)
        binding.UserHoroscopeLayout.setExtendedClickListener {
            loadHoroscope(sign)
        }
    }

    private fun loadTarotHeader() {
        val localData = LocalData.getInstance(this)

        if (localData.configuration.adTaroteaInHomeAvailable) {
            binding.DailyTarotText.visibility = View.VISIBLE
            binding.DailyTarotLayout.visibility = View.VISIBLE

            binding.DailyTarotLayout.setExtendedClickListener {
                loadTarot()
            }
        } else {
            binding.DailyTarotText.visibility = View.GONE
            binding.DailyTarotLayout.visibility = View.GONE
        }
    }

    private fun loadLoveHoroscopeFooter() {
        val localData = LocalData.getInstance(this)

        if (localData.configuration.adTaroteaInHomeAvailable) {
            binding.LoveHoroscopeText.visibility = View.VISIBLE
            binding.LoveHoroscopeLayout.visibility = View.VISIBLE

            binding.LoveHoroscopeLayout.setExtendedClickListener {
                loadLoveHoroscope()
            }
        } else {
            binding.LoveHoroscopeText.visibility = View.GONE
            binding.LoveHoroscopeLayout.visibility = View.GONE
        }
    }

    private fun loadHoroscopeMatchFooter() {
        binding.HoroscopeMatchLayout
            .setExtendedClickListener {
                resultLauncher.launch(Intent(this, HoroscopeSignMatchActivity::class.java))
            }
    }

    private fun getProductsRetry() {
        // On an offerings error the rate dialog check still runs, so a failed fetch does not skip
        // it.
        Purchases.sharedInstance.getOfferingsWith({
                if (showOpensRateDialog()) {
                    showRate(1000)
                }
            }) { offerings ->
                if (offerings.current?.availablePackages?.isEmpty() == true) {
                    if (showOpensRateDialog()) {
                        showRate(1000)
                    }

                } else {
                    offerings.current?.availablePackages?.let { LocalData.getInstance(this).subscriptionProducts = it }
                }
            }
    }

    private fun loadInterstitialAd() {
        val localData =
            LocalData.getInstance(this)

        if (localData.configuration.adInterstitialHomeAvailable && !localData.isPremium) {
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                this,
                getString(R.string.ca_app_pub_home_interstitial_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        admobInterstitialAd = null
                        admobInterstitialAdLoaded = false
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobInterstitialAd = interstitialAd
                        admobInterstitialAdLoaded = true
                    }
                })
        }
    }

    private fun showHomeAd(): Boolean {
        val localData =
            LocalData.getInstance(this)

        return localData.configuration.adInterstitialHomeAvailable
                && !localData.isPremium
                && localData.homeNavigations % localData.configuration.adInterstitialHomeNumber == 0
                && admobInterstitialAd != null
                && admobInterstitialAdLoaded
    }

    private fun showHomeInterstitialMaxAd(): Boolean {
        val localData =
            LocalData.getInstance(this)

        return localData.configuration.adInterstitialHomeAvailable
                && !localData.isPremium
    }

    private fun showHomeInterstitialAd() {
        // Even when an AdMob ad is ready, half the time MAX is used instead, so a loaded AdMob ad
        // may wait for a later navigation.
        if (Random.nextBoolean()) {
            admobInterstitialAd?.let {
                it.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // After dismissal the AdMob ad is spent, so the flag is cleared and a new
                        // one is requested right away for the next qualifying navigation.
                        admobInterstitialAdLoaded = false
                        HoroscopeaApplication.lifecycleListener.updateExitStatus(false)
                        loadInterstitialAd()
                        onAdDismissed()
                    }

                    // A failed show discards the AdMob ad and falls through to AppBrain; no reload
                    // is requested on this path.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        admobInterstitialAd = null
                        admobInterstitialAdLoaded = false
                        showInterstitialAppbrainAd()
                    }

                    override fun onAdClicked() {
                        // Clicking an ad marks the app as exiting so the lifecycle listener treats
                        // leaving the app as intended; dismissing resets it.
                        HoroscopeaApplication.lifecycleListener.updateExitStatus(true)
                        super.onAdClicked()
                    }

                    override fun onAdShowedFullScreenContent() {
                    }
                }

                it.show(this)
            }
        } else {
            showMaxInterstitialAd()
        }
    }

    private fun showMaxInterstitialAd() {
        // A new MAX instance is created on every call and shows itself as soon as it loads, so
        // there is no preloading for MAX.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_home_interstitial_id), this)

        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                HoroscopeaApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdClicked(ad: MaxAd) {
                HoroscopeaApplication.lifecycleListener.updateExitStatus(true)
            }

            // Both load and display failures fall back to AppBrain, which is the last network
            // tried.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showInterstitialAppbrainAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showInterstitialAppbrainAd()
            }
        })
        maxInterstitialAd!!.loadAd()
    }

    private fun showInterstitialAppbrainAd() {
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onAdLoaded() {
                    interstitialAppbrainBuilder?.show(this@HomeActivity)
                }

                override fun onPresented() {
                }

                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError) {
                    // Failing AppBrain still goes through onAdDismissed so the paywall chance is
                    // kept even when no ad appeared.
                    onAdDismissed()
                }

                override fun onDismissed(clickedAd: Boolean) {
                    HoroscopeaApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                override fun onClick() {
                    HoroscopeaApplication.lifecycleListener.updateExitStatus(true)
                }
            })
            .preload(this)
    }

    private fun onAdDismissed() {
        // The paywall follows an ad only when allowed and then on a coin flip, roughly half the
        // time.
        if (showPaywallDialog() && Random.nextBoolean()) {
            showPaywall()
        }
    }

    private fun handleOpenHomeAction(data: LocalData) {
        // Offerings are fetched only for non-premium users with the paywall enabled and nothing
        // cached yet.
        if (!data.isPremium && data.configuration.paywallAvailable && data.subscriptionProducts == null) {
            getProductsRetry()
        }

        // The rate dialog and the push-notification prompt are never shown on the same open.
        if (showOpensRateDialog()) {
            showRate(1000)
        } else {
            OneSignal.promptForPushNotifications()
        }
    }

}
