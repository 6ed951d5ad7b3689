package com.valreno.horoscopea.business.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valreno.horoscopea.R

/**
 * The twelve signs in zodiac order; ordinals are what walkthroughSign and Walkthrough.horoscope
 * store, so Aries (0) is the default everywhere. signQuery is the sign's value in the backend.
 */
enum class HoroscopeSign(
    @StringRes val signName: Int,
    @StringRes val signDate: Int,
    @StringRes val signQuery: Int,
    @DrawableRes val signImage: Int,
) {
    /**
     * Order matters: stored ordinals index values(), so inserting or moving a sign changes which
     * sign saved users see.
     */
    ARIES(R.string.sign_aries_name, R.string.sign_aries_date, R.string.sign_aries_query, R.drawable.sign_aries),
    TAURUS(R.string.sign_taurus_name, R.string.sign_taurus_date, R.string.sign_taurus_query, R.drawable.sign_taurus),
    GEMINI(R.string.sign_gemini_name, R.string.sign_gemini_date, R.string.sign_gemini_query, R.drawable.sign_gemini),
    CANCER(R.string.sign_cancer_name, R.string.sign_cancer_date, R.string.sign_cancer_query, R.drawable.sign_cancer),
    LEO(R.string.sign_leo_name, R.string.sign_leo_date, R.string.sign_leo_query, R.drawable.sign_leo),
    VIRGO(R.string.sign_virgo_name, R.string.sign_virgo_date, R.string.sign_virgo_query, R.drawable.sign_virgo),
    LIBRA(R.string.sign_libra_name, R.string.sign_libra_date, R.string.sign_libra_query, R.drawable.sign_libra),
    SCORPIO(R.string.sign_scorpio_name, R.string.sign_scorpio_date, R.string.sign_scorpio_query, R.drawable.sign_scorpio),
    SAGITTARIUS(R.string.sign_sagittarius_name, R.string.sign_sagittarius_date, R.string.sign_sagittarius_query, R.drawable.sign_sagittarius),
    CAPRICORN(R.string.sign_capricorn_name, R.string.sign_capricorn_date, R.string.sign_capricorn_query, R.drawable.sign_capricorn),
    AQUARIUS(R.string.sign_aquarius_name, R.string.sign_aquarius_date, R.string.sign_aquarius_query, R.drawable.sign_aquarius),
    /**
     * Each signQuery string must equal the sign value stored in the backend's Horoscope and
     * SignMatch records, or no record is found.
     */
    PISCES(R.string.sign_pisces_name, R.string.sign_pisces_date, R.string.sign_pisces_query, R.drawable.sign_pisces),
}
