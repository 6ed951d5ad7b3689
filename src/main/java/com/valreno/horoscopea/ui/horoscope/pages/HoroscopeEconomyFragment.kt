package com.valreno.horoscopea.ui.horoscope.pages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.FragmentHoroscopeEconomyBinding
import com.valreno.horoscopea.util.ScoresUtil
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

/**
 * Shows the weekly money prediction for the stored sign, with a happy/sad vote and optional
 * buttons to other apps.
 */
class HoroscopeEconomyFragment : Fragment() {

    private var _binding: FragmentHoroscopeEconomyBinding? = null

    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction

    /**
     * A missing package surfaces as NameNotFoundException rather than null, so the exception is
     * the "not installed" answer.
     */
    private fun hasTaroteaInstalled(): Boolean {
        return try {
            requireActivity().packageManager.getApplicationInfo(getString(R.string.tarotea_bundle), 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun launchTaroteaActivity() {
        if (hasTaroteaInstalled()) {
            launchTaroteaAppActivity()
        } else {
            launchTaroteaInstallActivity()
        }
    }

    private fun launchTaroteaAppActivity() {
        val launchIntent =
            requireActivity().packageManager.getLaunchIntentForPackage(getString(R.string.tarotea_bundle))
        // getLaunchIntentForPackage can return null, for example for a package with no launcher
        // activity; then nothing starts.
        launchIntent?.let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun launchTaroteaInstallActivity() {
        // Opens the store app first; ActivityNotFoundException means no store app can handle the
        // URL, so the web page is used instead.
        try {
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    String.format(
                        getString(R.string.google_play_market_url),
                        getString(R.string.tarotea_bundle)
                    )
                )
            )
            playStoreIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(playStoreIntent)
        } catch (anfe: ActivityNotFoundException) {
            val playStoreWebIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.tarotea_google_play_web_url))
            )
            playStoreWebIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(playStoreWebIntent)
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun loadHoroscopeSignContent() {
        // The bar is driven by dailyCareer while the text below shows moneyWeekly.
        ScoresUtil.updateProgressBar(binding.EconomyProgressBar, horoscopePrediction.dailyCareer)
        binding.PredictionTitleText.text =
            getString(
                R.string.prediction_economy_weekly_title,
                getString(horoscopeSign.signName)
            )
        binding.PredictionContentText.text = horoscopePrediction.moneyWeekly
        binding.HappyImage.setExtendedClickListener {
            // Greys out the option not chosen and removes both listeners, so only one vote counts
            // per view.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)

            val activity = requireActivity() as HoroscopeaActivity

            // A coin flip decides which prompt is tried first; the other one is only tried when
            // the first reports it should not show.
            if (Random.nextBoolean()) {
                if (activity.showHappyRateDialog()) {
                    activity.showRate(500L)
                } else if (activity.showPaywallDialog()) {
                    activity.showPaywall()
                }
            } else {
                if (activity.showPaywallDialog()) {
                    activity.showPaywall()
                } else if (activity.showHappyRateDialog()) {
                    activity.showRate(500L)
                }
            }

        }
        binding.SadImage.setExtendedClickListener {
            // Same as the happy branch but without any prompt: it greys out the other option and
            // disables further votes.
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }

        // When the configuration flag is off, both buttons stay GONE, so a view reused with the
        // flag off shows neither.
        if (LocalData.getInstance(requireContext()).configuration.adTaroteaInHoroscopeAvailable) {
            binding.DestinyButton.visibility = View.VISIBLE
            binding.DestinyButton.setExtendedClickListener {
                (activity as HoroscopeaActivity).launchTaroteaActivity()
            }
            binding.LoveHoroscopeButton.visibility = View.VISIBLE
            binding.LoveHoroscopeButton.setExtendedClickListener {
                (activity as HoroscopeaActivity).launchLoveHoroscopeActivity()
            }
        } else {
            binding.DestinyButton.visibility = View.GONE
            binding.LoveHoroscopeButton.visibility = View.GONE
        }
    }

    private fun loadHoroscopeSignHeader() {
        binding.HoroscopeImage.setImageResource(horoscopeSign.signImage)
        binding.HoroscopeNameText.text = getString(horoscopeSign.signName)
        binding.HoroscopeDateText.text = getString(horoscopeSign.signDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loaded in onCreate, so both values exist before onViewCreated reads them.
        horoscopeSign = LocalData.getInstance(requireContext()).getHoroscopeSign()
        horoscopePrediction = LocalData.getInstance(requireContext()).getHoroscopePrediction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHoroscopeEconomyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadHoroscopeSignHeader()
        loadHoroscopeSignContent()
    }
}
