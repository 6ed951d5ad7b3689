package com.valreno.horoscopea.ui.horoscope

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.databinding.FragmentHoroscopePredictionBinding
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import kotlin.random.Random

/**
 * Shows one prediction, an optional alternative one, and happy/sad feedback that may lead to
 * rating or paywall prompts.
 */
class HoroscopePredictionFragment : Fragment() {

    private var _binding: FragmentHoroscopePredictionBinding? = null
    private val binding get() = _binding!!

    private var title: String = ""
    private var content: String = ""
    private var titleAlternative: String = ""
    private var contentAlternative: String = ""
    private var isToday: Boolean = false

    companion object {
        /**
         * Variant with an alternative prediction; it is never marked as today.
         */
        fun newInstance(
            title: String,
            content: String,
            titleAlternative: String,
            contentAlternative: String
        ) : HoroscopePredictionFragment {
            val fragment = HoroscopePredictionFragment()
            fragment.arguments = Bundle().apply {
                putString("prediction_title", title)
                putString("prediction_content", content)
                putBoolean("prediction_today", false)
                putString("prediction_title_alternative", titleAlternative)
                putString("prediction_content_alternative", contentAlternative)
            }
            return fragment
        }

        /**
         * Variant without an alternative; its keys are absent, so they read back as empty strings.
         */
        fun newInstance(title: String, content: String, isToday: Boolean) : HoroscopePredictionFragment {
            val fragment = HoroscopePredictionFragment()
            fragment.arguments = Bundle().apply {
                putString("prediction_title", title)
                putString("prediction_content", content)
                putBoolean("prediction_today", isToday)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its empty default and isToday stays false.
        arguments?.let {
            title = it.getString("prediction_title") ?: ""
            content = it.getString("prediction_content") ?: ""
            isToday = it.getBoolean("prediction_today", false)
            titleAlternative = it.getString("prediction_title_alternative") ?: ""
            contentAlternative = it.getString("prediction_content_alternative") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHoroscopePredictionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Forces a new measure pass each time the page is shown again.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.PredictionTitleText.text = title
        binding.PredictionContentText.text = content

        // Feedback is one-shot: either image dims the other and removes both listeners.
        binding.HappyImage.setExtendedClickListener {
            val alpha = 150
            binding.SadImage.setColorFilter(Color.argb(alpha, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)

            // Throws ClassCastException if hosted by an activity that is not a HoroscopeaActivity.
            val activity = activity as HoroscopeaActivity

            // A coin flip picks which prompt is tried first; the other is used only when the first
            // is unavailable, so at most one is shown per tap.
            when (Random.nextBoolean()) {
                true -> if (activity.showHappyRateDialog()) activity.showRate(500) else if (activity.showPaywallDialog()) activity.showPaywall()
                else -> if (activity.showPaywallDialog()) activity.showPaywall() else if (activity.showHappyRateDialog()) activity.showRate(500)
            }
        }

        binding.SadImage.setExtendedClickListener {
            val alpha = 150
            binding.HappyImage.setColorFilter(Color.argb(alpha, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }

        // Both alternative strings must be non-empty; if either is empty, both views are hidden.
        if (titleAlternative.isNotEmpty() && contentAlternative.isNotEmpty()) {
            binding.PredictionTitleAlternativeText.visibility = View.VISIBLE
            binding.PredictionContentAlternativeText.visibility = View.VISIBLE
            binding.PredictionTitleAlternativeText.text = titleAlternative
            binding.PredictionContentAlternativeText.text = contentAlternative
        } else {
            binding.PredictionTitleAlternativeText.visibility = View.GONE
            binding.PredictionContentAlternativeText.visibility = View.GONE
        }

        val localData = LocalData.getInstance(requireContext())
        // One configuration flag controls both the Tarotea and love horoscope buttons together.
        if (localData.configuration.adTaroteaInHoroscopeAvailable) {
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
}
