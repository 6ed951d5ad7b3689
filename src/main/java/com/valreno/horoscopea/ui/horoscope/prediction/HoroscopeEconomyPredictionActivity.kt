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
import com.valreno.horoscopea.databinding.ActivityHoroscopeEconomyPredictionBinding
import com.valreno.horoscopea.ui.confetti.ConfettiRateDialog
import com.valreno.horoscopea.util.ScoresUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

class HoroscopeEconomyPredictionActivity : HoroscopeaActivity() {

    private var _binding: ActivityHoroscopeEconomyPredictionBinding? = null
    /**
     * Only valid between onCreate and onDestroy; reading it after _binding is cleared throws.
     */
    private val binding get() = _binding!!

    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHoroscopeEconomyPredictionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)
        horoscopeSign = localData.horoscopeSign
        horoscopePrediction = localData.horoscopePrediction

        loadHoroscopePredictionHeader()

        loadHoroscopePredictionContent()

        // Premium users never see the banner, whatever the remote flag says.
        val shouldShowBannerAd = localData.configuration.adBannerHoroscopeAvailable && !localData.isPremium
        launchBottomBanner(
            binding.BannerLayout,
            binding.RemoveAdsText,
            binding.RemoveAdsSeparator,
            shouldShowBannerAd,
            getString(R.string.ca_app_pub_horoscope_banner_id)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // we must assign null to avoid memory leaks, since if any of the views
        // are leaked, they will keep a reference to this activity context
        // which would leak the entire activity, but also the rest of views above it on the tree.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            if (!LocalData.getInstance(this).confettiDone) {
                // Closing is deferred so the rate dialog shows first; this branch never calls
                // finish(), so the screen stays open until the dialog handles the exit.
                Handler(Looper.getMainLooper()).postDelayed({
                    // A dialog from an earlier press has set confettiDone by now: no second one.
                    if (LocalData.getInstance(this).confettiDone) return@postDelayed
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(ConfettiRateDialog.newInstance(), "TAG")
                    transaction.commitAllowingStateLoss()
                }, 500)
            } else {
                finish()
            }
        }
        // Reached on both branches, so the superclass still sees the home item even after the
        // dialog or finish() was scheduled.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (!LocalData.getInstance(this).confettiDone) {
            // Back is swallowed while confetti is pending: the dialog is added after a 500 ms
            // delay, and commitAllowingStateLoss lets the commit run even if state was saved
            // during that delay.
            Handler(Looper.getMainLooper()).postDelayed({
                // A dialog from an earlier press has set confettiDone by now: no second one.
                if (LocalData.getInstance(this).confettiDone) return@postDelayed
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(ConfettiRateDialog.newInstance(), "TAG")
                transaction.commitAllowingStateLoss()
            }, 500)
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
        // The gauge is driven by dailyCareer even though this screen is about economy.
        ScoresUtil.updateProgressBar(binding.EconomyProgressBar, horoscopePrediction.dailyCareer)
        // Missing extras fall back to empty text rather than null, so the screen still opens
        // without them.
        binding.PredictionTitleText.text = intent.getStringExtra("prediction_title") ?: ""
        binding.PredictionContentText.text = intent.getStringExtra("prediction_content") ?: ""

        // Voting is one-shot: choosing one face greys out the other and removes both listeners, so
        // a second tap does nothing.
        binding.HappyImage.setExtendedClickListener {
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // A coin flip picks whether the rate dialog or the paywall is tried first; the other
            // is the fallback when the first one's check returns false, so at most one of them
            // opens.
            if (Random.nextBoolean()) {
                if (showHappyRateDialog()) {
                    showRate(500L)
                } else if (showPaywallDialog()) {
                    showPaywall()
                }
            } else {
                if (showPaywallDialog()) {
                    showPaywall()
                } else if (showHappyRateDialog()) {
                    showRate(500L)
                }
            }
        }

        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
        // One remote flag controls both cross-promotion buttons; they are always shown or hidden
        // together.
        val shouldShowTarotea = LocalData.getInstance(this).configuration.adTaroteaInHoroscopeAvailable

        if (shouldShowTarotea) {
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
