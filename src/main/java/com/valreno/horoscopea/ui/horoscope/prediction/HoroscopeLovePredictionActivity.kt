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
import com.valreno.horoscopea.databinding.ActivityHoroscopeLovePredictionBinding
import com.valreno.horoscopea.ui.confetti.ConfettiRateDialog
import com.valreno.horoscopea.util.ScoresUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

/**
 * Shows the stored sign's love score and the prediction text passed in the intent. It collects a
 * happy or sad reaction that may lead to a rate dialog or the paywall.
 */
class HoroscopeLovePredictionActivity : HoroscopeaActivity() {

    private var _binding: ActivityHoroscopeLovePredictionBinding? = null
    /**
     * Valid only between onCreate and onDestroy; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityHoroscopeLovePredictionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers this screen with the application-wide lifecycle listener before content is
        // loaded.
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
            localData.configuration.adBannerHoroscopeAvailable &&
                !localData.isPremium,
            getString(R.string.ca_app_pub_horoscope_banner_id)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                if (LocalData.getInstance(this).confettiDone.not()) {
                    // Until confettiDone is set, leaving through Up does not finish the activity.
                    // The rate dialog is posted 500 ms later instead.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // A dialog from an earlier press has set confettiDone by now: no second one.
                        if (LocalData.getInstance(this).confettiDone) return@postDelayed
                        val dialog = ConfettiRateDialog.newInstance()
                        // The commit runs after the delay, when state may already be saved;
                        // commitAllowingStateLoss avoids the exception a plain commit would throw
                        // then.
                        supportFragmentManager.beginTransaction().add(dialog, "TAG").commitAllowingStateLoss()
                    }, 500)
                } else {
                    finish()
                }
            }
        }
        // Still delegates to the superclass, whether or not the dialog path was taken.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back behaves like Up: while confettiDone is false the rate dialog replaces the default
        // back handling.
        if (LocalData.getInstance(this).confettiDone.not()) {
            Handler(Looper.getMainLooper()).postDelayed({
                // A dialog from an earlier press has set confettiDone by now: no second one.
                if (LocalData.getInstance(this).confettiDone) return@postDelayed
                val dialog = ConfettiRateDialog.newInstance()
                supportFragmentManager.beginTransaction().add(dialog, "TAG").commitAllowingStateLoss()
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
        ScoresUtil.updateProgressBar(binding.LoveProgressBar, horoscopePrediction.dailyLove)

        // A missing extra shows empty text rather than failing.
        binding.PredictionTitleText.text =
            intent.getStringExtra("prediction_title") ?: ""

        binding.PredictionContentText.text =
            intent.getStringExtra("prediction_content") ?: ""

        binding.HappyImage.setExtendedClickListener {
            // Greys out the face that was not chosen and clears both click listeners.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)

            // Randomly decide whether the rate dialog or the paywall gets priority
            when(Random.nextBoolean()) {
                // Whichever dialog is picked first, the other is tried only if the first declines,
                // so at most one appears per tap.
                true -> {
                    if (showHappyRateDialog()) {
                        showRate(500)
                    } else if (showPaywallDialog()) {
                        showPaywall()
                    }
                }
                false -> {
                    if (showPaywallDialog()) {
                        showPaywall()
                    } else if (showHappyRateDialog()) {
                        showRate(500)
                    }
                }
            }
        }

        binding.SadImage.setExtendedClickListener {
            // Same as the happy path but without any dialog: only the happy face can lead to
            // rating or the paywall.
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }

        val localData = LocalData.getInstance(this)
        // One configuration flag controls both cross-promotion buttons; they are always shown or
        // hidden together.
        if (localData.configuration.adTaroteaInHoroscopeAvailable) {
            binding.DestinyButton.visibility = View.VISIBLE
            binding.DestinyButton.setExtendedClickListener { launchTaroteaActivity() }

            binding.LoveHoroscopeButton.visibility = View.VISIBLE
            binding.LoveHoroscopeButton.setExtendedClickListener { launchLoveHoroscopeActivity() }
        } else {
            binding.DestinyButton.visibility = View.GONE
            binding.LoveHoroscopeButton.visibility = View.GONE
        }
    }
}
