package com.valreno.horoscopea.ui.horoscope.prediction

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.ActivityHoroscopeGeneralPredictionBinding
import com.valreno.horoscopea.ui.confetti.ConfettiRateDialog
import com.valreno.horoscopea.util.ScoresUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

class HoroscopeGeneralPredictionActivity: HoroscopeaActivity() {

    /**
     * Non-null accessor over _binding; valid only between onCreate and onDestroy, and throws if
     * used after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var _binding: ActivityHoroscopeGeneralPredictionBinding? = null

    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHoroscopeGeneralPredictionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)
        horoscopeSign = localData.horoscopeSign
        horoscopePrediction = localData.horoscopePrediction

        loadHoroscopePredictionHeader()
        loadHoroscopePredictionContent()
        launchBottomBanner(
            binding.BannerLayout,
            binding.RemoveAdsText,
            binding.RemoveAdsSeparator,
            localData.configuration.adBannerHoroscopeAvailable && !localData.isPremium,
            getString(R.string.ca_app_pub_horoscope_banner_id),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding lets the view hierarchy be collected once the activity is gone.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (!LocalData.getInstance(this).confettiDone) {
                    // While confettiDone is false, tapping up or back does not leave the screen;
                    // the rate dialog is added 500 ms later instead.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // A dialog from an earlier press has set confettiDone by now: no
                            // second one.
                            if (LocalData.getInstance(this).confettiDone) return@postDelayed
                            val dialog = ConfettiRateDialog.newInstance()
                            // commitAllowingStateLoss keeps the delayed add from throwing if the
                            // activity state was saved during the delay.
                            supportFragmentManager
                                .beginTransaction()
                                .add(dialog, "TAG")
                                .commitAllowingStateLoss()
                        },
                        500,
                    )
                } else {
                    finish()
                }
            }
        }

        // Runs for every item, including after finish(), so the superclass still sees the home
        // press.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Same rule as the up button: back only leaves once confettiDone is true, otherwise the
        // rate dialog is queued.
        if (!LocalData.getInstance(this).confettiDone) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // A dialog from an earlier press has set confettiDone by now: no second one.
                    if (LocalData.getInstance(this).confettiDone) return@postDelayed
                    val dialog = ConfettiRateDialog.newInstance()
                    supportFragmentManager
                        .beginTransaction()
                        .add(dialog, "TAG")
                        .commitAllowingStateLoss()
                },
                500,
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun loadHoroscopePredictionHeader() {
        setSupportActionBar(binding.HeaderToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.HoroscopeImage.setImageResource(horoscopeSign.signImage)
        binding.HoroscopeNameText.text = getString(horoscopeSign.signName)
        binding.HoroscopeDateText.text = getString(horoscopeSign.signDate)
    }

    private fun loadHoroscopePredictionContent() {
        ScoresUtil.updateProgressBar(binding.LuckyProgressBar, horoscopePrediction.dailyLucky)
        ScoresUtil.updateProgressBar(binding.HealthProgressBar, horoscopePrediction.dailyHealth)


        // A missing extra shows as empty text rather than null.
        binding.PredictionTitleText.text = intent.getStringExtra("prediction_title") ?: ""
        binding.PredictionContentText.text = intent.getStringExtra("prediction_content") ?: ""

        // One vote per screen: either face greys out the other and removes both click listeners,
        // so a second tap does nothing.
        binding.HappyImage.setExtendedClickListener {
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // Randomly decide whether the rate dialog or the paywall gets priority
            if (Random.nextBoolean()) {
                // Each branch falls back to the other prompt when its first choice is not due, so
                // at most one of rate or paywall is shown.
                if (showHappyRateDialog()) {
                    showRate(500)
                } else if (showPaywallDialog()) {
                    showPaywall()
                }
            } else {
                if (showPaywallDialog()) {
                    showPaywall()
                } else if (showHappyRateDialog()) {
                    showRate(500)
                }
            }
        }
        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }

        // The same config flag controls both cross-promotion buttons; when off, both are GONE so
        // they take no layout space.
        if (LocalData.getInstance(this).configuration.adTaroteaInHoroscopeAvailable) {
            binding.DestinyButton.visibility = View.VISIBLE
            binding.DestinyButton.setExtendedClickListener {
                launchTaroteaActivity()
            }

            binding.LoveHoroscopeButton.visibility = View.VISIBLE
            binding.LoveHoroscopeButton.setExtendedClickListener {
                launchLoveHoroscopeActivity()
            }
        } else {
            binding.DestinyButton.visibility = View.GONE
            binding.LoveHoroscopeButton.visibility = View.GONE
        }
    }
}
