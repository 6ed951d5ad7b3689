package com.valreno.horoscopea.ui.horoscope.sign

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.ActivityHoroscopeSignBinding
import com.valreno.horoscopea.ui.horoscope.match.HoroscopeSignMatchActivity
import com.valreno.horoscopea.ui.horoscope.prediction.HoroscopeEconomyPredictionActivity
import com.valreno.horoscopea.ui.horoscope.prediction.HoroscopeGeneralPredictionActivity
import com.valreno.horoscopea.ui.horoscope.prediction.HoroscopeLovePredictionActivity
import com.valreno.horoscopea.util.ScoresUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

/**
 * Screen for the stored sign: header, lucky values, prediction cards and the ads shown on return
 * from any of them.
 */
class HoroscopeSignActivity : HoroscopeaActivity() {

    /**
     * Non-null only between onCreate and onDestroy; reading binding outside that window throws.
     */
    private var _binding: ActivityHoroscopeSignBinding? = null
    private val binding get() = _binding!!

    private var maxInterstitialAd: MaxInterstitialAd? = null
    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction
    /**
     * Every card opens its screen through this launcher, so each return is where an interstitial
     * may appear. Premium status and the configuration flag are re-read on every return, not
     * cached at creation.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!LocalData.getInstance(this).isPremium &&
                LocalData.getInstance(this).configuration.adInterstitialTabsAvailable
            ) {
                showMaxInterstitialAd()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHoroscopeSignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before any ad can open, so the click and hide callbacks below report to a
        // listener that already knows this activity.
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        // Sign and prediction are read once here; the cards capture these values and do not follow
        // later changes to LocalData.
        LocalData.getInstance(this).let { data ->
            horoscopeSign = data.horoscopeSign
            horoscopePrediction = data.horoscopePrediction

            loadHoroscopeSignHeader()
            loadHoroscopeContent()
            // The banner shows only when configuration allows it and the user is not premium.
            launchBottomBanner(
                bannerLayout = binding.BannerLayout,
                removeAdsText = binding.RemoveAdsText,
                removeAdsSeparator = binding.RemoveAdsSeparator,
                showAd = data.configuration.adBannerHoroscopeAvailable && !data.isPremium,
                idAdmobAd = getString(R.string.ca_app_pub_horoscope_banner_id)
            )

            // The && chain short-circuits left to right: the rate dialog needs both dialog checks
            // to pass and must not have been shown from this screen before.
            if (showPaywallDialog() && showOpensRateDialog() && !data.rateFromSignShow) {
                // Set before showRate so the dialog is not offered again while this flag stays
                // true.
                data.rateFromSignShow = true
                showRate(1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up in the toolbar closes this screen; the item still goes to super afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun loadHoroscopeSignHeader() {
        // The toolbar becomes the action bar with its title blanked, so only the name and date
        // views below show the sign.
        setSupportActionBar(binding.HeaderToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.HoroscopeImage.setImageResource(horoscopeSign.signImage)
        binding.HoroscopeNameText.text = getString(horoscopeSign.signName)
        binding.HoroscopeDateText.text = getString(horoscopeSign.signDate)
    }

    /**
     * Fills the lucky values and wires every card. All prediction cards send the same two extras:
     * a title built from the sign name and the matching prediction text.
     */
    private fun loadHoroscopeContent() {
        ScoresUtil.run {
            updateLuckyNumbers(binding.LuckyNumbers, horoscopePrediction.dailyLuckyNumbers)
            // The aries name string is passed in alongside the daily match sign.
            updateLuckySign(
                binding.LuckySign,
                horoscopePrediction.dailyMatchSign,
                getString(R.string.sign_aries_name)
            )
            updateLuckyColor(binding.LuckyColor, horoscopePrediction.dailyColor)
        }

        // Each card builds a new Intent on every tap, so the text is read from horoscopePrediction
        // when it is tapped.
        binding.HoroscopeGeneralTodayCard.setExtendedClickListener {
            val goToGeneralPredictionIntent =
                Intent(this, HoroscopeGeneralPredictionActivity::class.java)
            goToGeneralPredictionIntent.putExtra(
                "prediction_title",
                getString(R.string.prediction_today_title, getString(horoscopeSign.signName))
            )
            goToGeneralPredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.daily
            )
            resultLauncher.launch(goToGeneralPredictionIntent)
        }
        binding.HoroscopeGeneralTomorrowCard.setExtendedClickListener {
            val goToGeneralPredictionIntent =
                Intent(this, HoroscopeGeneralPredictionActivity::class.java)
            goToGeneralPredictionIntent.putExtra(
                "prediction_title",
                getString(R.string.prediction_tomorrow_title, getString(horoscopeSign.signName))
            )
            goToGeneralPredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.tomorrow
            )
            resultLauncher.launch(goToGeneralPredictionIntent)
        }
        binding.HoroscopeGeneralWeeklyCard.setExtendedClickListener {
            val goToGeneralPredictionIntent =
                Intent(this, HoroscopeGeneralPredictionActivity::class.java)
            goToGeneralPredictionIntent.putExtra(
                "prediction_title",
                getString(R.string.prediction_weekly_title, getString(horoscopeSign.signName))
            )
            goToGeneralPredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.weekly
            )
            resultLauncher.launch(goToGeneralPredictionIntent)
        }
        binding.HoroscopeGeneralMonthlyCard.setExtendedClickListener {
            val goToGeneralPredictionIntent =
                Intent(this, HoroscopeGeneralPredictionActivity::class.java)
            goToGeneralPredictionIntent.putExtra(
                "prediction_title",
                getString(R.string.prediction_monthly_title, getString(horoscopeSign.signName))
            )
            goToGeneralPredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.monthly
            )
            resultLauncher.launch(goToGeneralPredictionIntent)
        }
        binding.HoroscopeLoveTodayCard.setExtendedClickListener {
            val goToLovePredictionIntent =
                Intent(this, HoroscopeLovePredictionActivity::class.java)
            goToLovePredictionIntent.putExtra(
                "prediction_title",
                getString(R.string.prediction_love_today_title, getString(horoscopeSign.signName))
            )
            goToLovePredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.loveDaily
            )
            resultLauncher.launch(goToLovePredictionIntent)
        }
        binding.HoroscopeLoveTomorrowCard.setExtendedClickListener {
            val goToLovePredictionIntent =
                Intent(this, HoroscopeLovePredictionActivity::class.java)
            goToLovePredictionIntent.putExtra(
                "prediction_title",
                getString(
                    R.string.prediction_love_tomorrow_title,
                    getString(horoscopeSign.signName)
                )
            )
            goToLovePredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.loveTomorrow
            )
            resultLauncher.launch(goToLovePredictionIntent)
        }
        binding.HoroscopeLoveWeeklySinglesCard.setExtendedClickListener {
            val goToLovePredictionIntent =
                Intent(this, HoroscopeLovePredictionActivity::class.java)
            goToLovePredictionIntent.putExtra(
                "prediction_title",
                getString(
                    R.string.prediction_love_singles_weekly_title,
                    getString(horoscopeSign.signName)
                )
            )
            goToLovePredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.loveWeeklySingles
            )
            resultLauncher.launch(goToLovePredictionIntent)
        }
        binding.HoroscopeLoveWeeklyCouplesCard.setExtendedClickListener {
            val goToLovePredictionIntent =
                Intent(this, HoroscopeLovePredictionActivity::class.java)
            goToLovePredictionIntent.putExtra(
                "prediction_title",
                getString(
                    R.string.prediction_love_couples_weekly_title,
                    getString(horoscopeSign.signName)
                )
            )
            goToLovePredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.loveWeeklyCouples
            )
            resultLauncher.launch(goToLovePredictionIntent)
        }
        binding.HoroscopeLoveMonthlySinglesCard.setExtendedClickListener {
            val goToLovePredictionIntent =
                Intent(this, HoroscopeLovePredictionActivity::class.java)
            goToLovePredictionIntent.putExtra(
                "prediction_title",
                getString(
                    R.string.prediction_love_singles_monthly_title,
                    getString(horoscopeSign.signName)
                )
            )
            goToLovePredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.loveMonthlySingles
            )
            resultLauncher.launch(goToLovePredictionIntent)
        }
        binding.HoroscopeLoveMonthlyCouplesCard.setExtendedClickListener {
            val goToLovePredictionIntent =
                Intent(this, HoroscopeLovePredictionActivity::class.java)
            goToLovePredictionIntent.putExtra(
                "prediction_title",
                getString(
                    R.string.prediction_love_couples_monthly_title,
                    getString(horoscopeSign.signName)
                )
            )
            goToLovePredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.loveMonthlyCouples
            )
            resultLauncher.launch(goToLovePredictionIntent)
        }
        // Only a weekly economy card exists; it sends moneyWeekly.
        binding.HoroscopeEconomyWeeklyCard.setExtendedClickListener {
            val goToEconomyPredictionIntent =
                Intent(this, HoroscopeEconomyPredictionActivity::class.java)
            goToEconomyPredictionIntent.putExtra(
                "prediction_title",
                getString(
                    R.string.prediction_economy_weekly_title,
                    getString(horoscopeSign.signName)
                )
            )
            goToEconomyPredictionIntent.putExtra(
                "prediction_content",
                horoscopePrediction.moneyWeekly
            )
            resultLauncher.launch(goToEconomyPredictionIntent)
        }
        // Compatibility sends no extras, but it still returns through resultLauncher and can
        // trigger an interstitial.
        binding.HoroscopeLoveCompatibilityCard.setExtendedClickListener {
            resultLauncher.launch(Intent(this, HoroscopeSignMatchActivity::class.java))
        }

    }

    /**
     * Creates a new MAX interstitial on each call and shows it as soon as it loads. Any load or
     * display failure falls back to AppBrain, so one attempt runs at most two networks.
     */
    private fun showMaxInterstitialAd() {
        maxInterstitialAd = MaxInterstitialAd(
            getString(R.string.max_sign_navigations_interstitial_id),
            this
        ).also {
            it.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    // Read through the field, which the also block assigns when the constructor
                    // returns, before loadAd is called.
                    maxInterstitialAd?.showAd()
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    // Not used
                }

                // Closing the ad clears the exit status set by a click, then gives the paywall its
                // chance.
                override fun onAdHidden(ad: MaxAd?) {
                    HoroscopeaApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                // A click marks the exit status as true; hiding the ad resets it to false.
                override fun onAdClicked(ad: MaxAd?) {
                    HoroscopeaApplication.lifecycleListener.updateExitStatus(true)
                }

                // Failures do not call onAdDismissed here; the AppBrain path takes over and ends
                // in onAdDismissed itself.
                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    showAppbrainInterstitialAd()
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    showAppbrainInterstitialAd()
                }
            })
            it.loadAd()
        }
    }

    /**
     * Preloads an AppBrain interstitial and shows it from onAdLoaded.
     */
    private fun showAppbrainInterstitialAd() {
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onAdLoaded() {
                    // The builder is read from the field, which is assigned once preload returns.
                    interstitialAppbrainBuilder?.show(this@HoroscopeSignActivity)
                }

                // A failed load still calls onAdDismissed, so the paywall chance happens even when
                // neither network shows an ad.
                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) {
                    onAdDismissed()
                }

                override fun onPresented() {
                    // Not used
                }

                override fun onClick() {
                    HoroscopeaApplication.lifecycleListener.updateExitStatus(true)
                }

                // Same handling as MAX onAdHidden: reset the exit status, then try the paywall.
                override fun onDismissed(clickedAd: Boolean) {
                    HoroscopeaApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }
            })
            .preload(this)
    }

    /**
     * Runs after every ad attempt, shown or failed. When showPaywallDialog allows it, the paywall
     * appears on about half of these calls.
     */
    private fun onAdDismissed() {
        if (showPaywallDialog() && Random.nextBoolean()) {
            showPaywall()
        }
    }
}
