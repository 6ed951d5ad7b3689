package com.valreno.horoscopea.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.databinding.ActivitySettingsBinding
import com.valreno.horoscopea.ui.permission.PermissionsActivity
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

/**
 * Settings: premium, rate, more apps, permissions, sign choice and privacy policy.
 */
class SettingsActivity : HoroscopeaActivity() {

    private var _binding: ActivitySettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each screen attaches itself on create. The app's lifecycle listener works on the
        // attached activity.
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)

        // The banner is only for non-premium users whose configuration allows the settings banner.
        // AdsTest checks that a premium user sees it GONE with no children.
        launchBottomBanner(
            binding.BannerLayout,
            binding.RemoveAdsText,
            binding.RemoveAdsSeparator,
            localData.configuration.adBannerSettingsAvailable && !localData.isPremium,
            getString(R.string.ca_app_pub_settings_banner_id)
        )

        binding.PremiumCard.setExtendedClickListener {
            // The paywall opens only when showSettingsPaywallDialog returns true; otherwise the
            // tap does nothing.
            if (showSettingsPaywallDialog()) showPaywall()
        }
        binding.RateCard.setExtendedClickListener { rate() }
        binding.MoreAppsCard.setExtendedClickListener { launchDeveloperActivity() }
        binding.PermissionCard.setExtendedClickListener {
            startActivity(Intent(this, PermissionsActivity::class.java))
        }
        binding.SelectSignCard.setExtendedClickListener {
            startActivity(Intent(this, SettingsUpdateSignActivity::class.java))
        }

        // This is read once on create. A configuration fetched later shows or hides the card only
        // on the next visit.
        if (localData.configuration.privacyAvailable) {
            binding.TrackingConsentCard.visibility = View.VISIBLE
            binding.TrackingConsentCard.setExtendedClickListener {
                launchWebActivity(getString(R.string.privacy_policy_url), getString(R.string.policy_title))
            }
        } else {
            binding.TrackingConsentCard.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding lives until onDestroy; binding throws after this.
        _binding = null
    }
}
