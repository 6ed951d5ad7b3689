package com.valreno.horoscopea.ui.horoscope.pages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.ui.horoscope.HoroscopePredictionFragment

/**
 * Supplies the four love prediction pages; titles are formatted with the sign name passed in.
 */
class HoroscopeLoveAdapter(
    private val fragment: Fragment,
    private val horoscopeSign: String, private val horoscopePrediction: HoroscopePrediction)
    : FragmentStateAdapter(fragment) {

    /**
     * Must match the four tab labels set by HoroscopeLoveFragment's TabLayoutMediator.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Daily and tomorrow pages show one text, with false as the last argument; weekly and
            // monthly pass separate singles and couples title and text pairs.
            1 -> HoroscopePredictionFragment.newInstance(
                getFragmentTitle(R.string.prediction_love_tomorrow_title),
                horoscopePrediction.loveTomorrow,
                false)
            2 -> HoroscopePredictionFragment.newInstance(
                getFragmentTitle(R.string.prediction_love_singles_weekly_title),
                horoscopePrediction.loveWeeklySingles,
                getFragmentTitle(R.string.prediction_love_couples_weekly_title),
                horoscopePrediction.loveWeeklyCouples)
            3 -> HoroscopePredictionFragment.newInstance(
                getFragmentTitle(R.string.prediction_love_singles_monthly_title),
                horoscopePrediction.loveMonthlySingles,
                getFragmentTitle(R.string.prediction_love_couples_monthly_title),
                horoscopePrediction.loveMonthlyCouples)
            else -> HoroscopePredictionFragment.newInstance(
                getFragmentTitle(R.string.prediction_love_today_title),
                horoscopePrediction.loveDaily,
                false)
        }
    }

    /**
     * Each title resource takes the sign name as its format argument, e.g. a "%s love today" style
     * string filled with the localized sign name.
     */
    private fun getFragmentTitle(title: Int): String = fragment.getString(title, horoscopeSign)
}
