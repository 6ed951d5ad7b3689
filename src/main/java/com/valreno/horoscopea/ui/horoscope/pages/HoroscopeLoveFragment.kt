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
import com.valreno.horoscopea.databinding.FragmentHoroscopeLoveBinding
import com.valreno.horoscopea.util.ScoresUtil

/**
 * Love variant of the sign page: header, daily love score and a four-tab pager of love
 * predictions.
 */
class HoroscopeLoveFragment : Fragment() {

    private var _binding: FragmentHoroscopeLoveBinding? = null
    /**
     * Non-null access is valid only while the view exists; onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private lateinit var horoscopeSign: HoroscopeSign
    private lateinit var horoscopePrediction: HoroscopePrediction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        horoscopeSign = LocalData.getInstance(requireContext()).horoscopeSign
        // Loaded once in onCreate so the values are ready before any view is built and survive
        // view recreation within the same instance.
        horoscopePrediction = LocalData.getInstance(requireContext()).horoscopePrediction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHoroscopeLoveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment itself
        // stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadHoroscopeSignHeader()
        loadHoroscopeSignContent()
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
            // Only the daily love score is shown here; the period predictions live in the pager
            // tabs.
            ScoresUtil.updateProgressBar(
                LoveProgressBar, horoscopePrediction.dailyLove
            )
        }
    }

    private fun loadHoroscopeSignTabs() {

        // The sign name is resolved to a string here so the adapter can format page titles without
        // the HoroscopeSign model.
        binding.HoroscopeViewPager.adapter = HoroscopeLoveAdapter(
            this,
            getString(horoscopeSign.signName),
            horoscopePrediction)

        TabLayoutMediator(
            binding.HoroscopeTabLayout,
            binding.HoroscopeViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                // Indexes must stay aligned with HoroscopeLoveAdapter.createFragment; any other
                // position is labelled "today", like the adapter's fallback.
                1 -> getString(R.string.prediction_tomorrow_tab)
                2 -> getString(R.string.prediction_weekly_tab)
                3 -> getString(R.string.prediction_monthly_tab)
                else -> getString(R.string.prediction_today_tab)
            }
        }.attach()
    }
}
