package com.valreno.horoscopea.ui.horoscope.pages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.ui.horoscope.HoroscopePredictionFragment

/**
 * Pager of four prediction pages for one sign; horoscopeSign is the display name put into each
 * title.
 */
class HoroscopeGenericAdapter(
    private val fragment: Fragment,
    private val horoscopeSign: String,
    private val horoscopePrediction: HoroscopePrediction
) : FragmentStateAdapter(fragment) {

    private fun getFragmentTitle(titleId: Int): String {
        // Each title resource takes the sign name as its format argument.
        return fragment.getString(titleId, horoscopeSign)
    }

    override fun getItemCount(): Int {
        return 4
    }

    /**
     * 0 is today, 1 tomorrow, 2 weekly, 3 monthly; any other position also falls through to today.
     */
    override fun createFragment(position: Int): Fragment {

        return when (position) {
            1 -> {
                HoroscopePredictionFragment.newInstance(
                    getFragmentTitle(R.string.prediction_tomorrow_title), horoscopePrediction.tomorrow, false
                )
            }
            2 -> {
                HoroscopePredictionFragment.newInstance(
                    getFragmentTitle(R.string.prediction_weekly_title), horoscopePrediction.weekly, false
                )
            }
            3 -> {
                HoroscopePredictionFragment.newInstance(
                    getFragmentTitle(R.string.prediction_monthly_title), horoscopePrediction.monthly, false
                )
            }
            else -> {
                // Only the today page gets true as the third argument; the other pages pass false.
                HoroscopePredictionFragment.newInstance(
                    getFragmentTitle(R.string.prediction_today_title), horoscopePrediction.daily, true
                )
            }
        }
    }
}
