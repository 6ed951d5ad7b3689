package com.valreno.horoscopea.ui.horoscope.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.FragmentHoroscopeGenericBinding
import com.valreno.horoscopea.util.ScoresUtil

/**
 * Shows the saved sign's header, daily lucky and health scores, and a four-tab pager of today,
 * tomorrow, weekly and monthly predictions.
 */
class HoroscopeGenericFragment : Fragment() {

    private var _binding: FragmentHoroscopeGenericBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sign and prediction are read once per fragment instance, so a change in LocalData is not
        // seen until the fragment is recreated.
        horoscopeSign = LocalData.getInstance(requireContext()).horoscopeSign
        horoscopePrediction = LocalData.getInstance(requireContext()).horoscopePrediction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHoroscopeGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadHoroscopeSignHeader()
        loadHoroscopeSignContent()
        // Tabs load last; the pager adapter needs the sign name resolved from horoscopeSign, which
        // onCreate has already set.
        loadHoroscopeSignTabs()
    }

    private fun loadHoroscopeSignHeader() {
        with (binding) {
            HoroscopeImage.setImageResource(
                horoscopeSign.signImage
            )

            HoroscopeNameText.text = getString(
                horoscopeSign.signName
            )

            HoroscopeDateText.text = getString(
                horoscopeSign.signDate
            )
        }
    }

    private fun loadHoroscopeSignContent() {
        with (binding) {
            ScoresUtil.updateProgressBar(
                LuckyProgressBar, horoscopePrediction.dailyLucky
            )

            ScoresUtil.updateProgressBar(
                HealthProgressBar, horoscopePrediction.dailyHealth
            )

            ScoresUtil.updateLuckyNumbers(
                LuckyNumbers, horoscopePrediction.dailyLuckyNumbers
            )

            // The Aries name string is passed alongside the match sign for ScoresUtil to use.
            ScoresUtil.updateLuckySign(
                LuckySign, horoscopePrediction.dailyMatchSign, getString(R.string.sign_aries_name)
            )

            ScoresUtil.updateLuckyColor(
                LuckyColor, horoscopePrediction.dailyColor
            )
        }
    }

    private fun loadHoroscopeSignTabs() {

        // The adapter is tied to this fragment, so its page fragments belong to this fragment's
        // child fragment manager and go with its view.
        binding.HoroscopeViewPager.adapter = HoroscopeGenericAdapter(
            this,
            getString(horoscopeSign.signName),
            horoscopePrediction)

        TabLayoutMediator(
            binding.HoroscopeTabLayout,
            binding.HoroscopeViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                // Tab labels must follow the same position order the adapter uses for its pages;
                // position 0 and any unexpected index fall back to "today".
                1 -> getString(R.string.prediction_tomorrow_tab)
                2 -> getString(R.string.prediction_weekly_tab)
                3 -> getString(R.string.prediction_monthly_tab)
                else -> getString(R.string.prediction_today_tab)
            }
        }.attach()
    }
}
