package com.valreno.horoscopea.ui.match

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.business.model.HoroscopeSignMatch
import com.valreno.horoscopea.databinding.ActivityHoroscopeMatchResultBinding
import com.valreno.horoscopea.util.ScoresUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

class HoroscopeMatchResultActivity: HoroscopeaActivity() {

    // Variables
    private var _binding: ActivityHoroscopeMatchResultBinding? = null
    /**
     * Valid only between setting the binding in onCreate and clearing it in onDestroy; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    // Override Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the View
        _binding = ActivityHoroscopeMatchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Application's ActivityLifecycleCallbacks
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        // Ads
        val localData = LocalData.getInstance(this)
        // The banner shows only when the remote configuration enables it for this screen and the
        // user is not premium.
        val showAds = localData.configuration.adBannerHoroscopeMatchAvailable && !localData.isPremium
        launchBottomBanner(binding.BannerLayout, binding.RemoveAdsText, binding.RemoveAdsSeparator, showAds, getString(R.string.ca_app_pub_horoscope_match_banner_id))

        // Other initializations
        loadHeader()
        loadMatchInfo()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed activity's view tree is not kept alive.
        _binding = null
    }
    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation closes this screen instead of rebuilding the parent.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Other Functions
    private fun loadHeader() {
        setSupportActionBar(binding.HeaderToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is cleared so the toolbar does not repeat the match title shown in the
        // content.
        supportActionBar?.title = ""
    }
    /**
     * The two signs and their match are read from LocalData rather than from the launching intent,
     * so they must be stored before this screen opens.
     */
    private fun loadMatchInfo() {
        val localData = LocalData.getInstance(this)
        val horoscopeSign: HoroscopeSign = localData.horoscopeSign
        val horoscopeOtherSign: HoroscopeSign = localData.horoscopeOtherSign
        val horoscopeSignMatch: HoroscopeSignMatch = localData.horoscopeSignMatch

        // Scores
        ScoresUtil.updateProgressBar(binding.FriendshipProgressBar, horoscopeSignMatch.friendship)
        ScoresUtil.updateProgressBar(binding.LoveProgressBar, horoscopeSignMatch.love)
        ScoresUtil.updateProgressBar(binding.PassionProgressBar, horoscopeSignMatch.passion)
        ScoresUtil.updateProgressBar(binding.ComplicityProgressBar, horoscopeSignMatch.complicity)
        ScoresUtil.updateMatchScore(binding.ScoreText, horoscopeSignMatch.score)

        // Info
        binding.Horoscope1Text.text = getString(horoscopeSign.signName)
        binding.Horoscope2Text.text = getString(horoscopeOtherSign.signName)
        binding.TitleText.text = getString(R.string.match_title, getString(horoscopeSign.signName), getString(horoscopeOtherSign.signName))
        binding.Horoscope1Image.setImageResource(horoscopeSign.signImage)
        binding.Horoscope2Image.setImageResource(horoscopeOtherSign.signImage)
        // The match text may carry the HTML entity for an apostrophe, which a plain TextView would
        // show as-is. Only this entity is replaced; any other entity stays raw.
        binding.ContentText.text = horoscopeSignMatch.text.replace("&#39;", "'")

        // Happy button
        binding.HappyImage.setExtendedClickListener {
            // Picking one face greys out the other and removes both listeners, so the vote can be
            // cast only once per screen.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // A coin flip picks which prompt is tried first; the other is the fallback only when
            // the first one declines, so a single tap opens at most one of the rating prompt or
            // the paywall.
            if (Random.nextBoolean())
            {
                if (showHappyRateDialog())
                    showRate(500L)
                else if (showPaywallDialog())
                    showPaywall()
            }
            else
            {
                if (showPaywallDialog())
                    showPaywall()
                else if (showHappyRateDialog())
                    showRate(500L)
            }
        }

        // Sad button
        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }

        // Tarotea In Horoscope Ad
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
