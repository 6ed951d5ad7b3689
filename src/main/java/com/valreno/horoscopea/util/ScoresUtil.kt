package com.valreno.horoscopea.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.beardedhen.androidbootstrap.BootstrapProgressBar

class ScoresUtil {

    companion object {

        private const val DEFAULT_LUCKY_NUMBERS_VALUE = "1, 13, 32, 47"
        private const val DEFAULT_MATCH_SCORE_VALUE = "100 %"
        private const val CONCAT_MATCH_SCORE_VALUE = "0 %"

        private const val DEFAULT_PROGRESS_BAR_VALUE = 100

        /**
         * The suffix is appended to the raw value, so "8" becomes "80 %". A null value shows "100
         * %".
         */
        fun updateMatchScore(scoreText: TextView, scoreValue: String?) {
            if (scoreValue != null) {
                scoreText.text = scoreValue.plus(CONCAT_MATCH_SCORE_VALUE)
            } else {
                scoreText.text = DEFAULT_MATCH_SCORE_VALUE
            }
        }

        /**
         * A null or non-numeric value both fall back to a full bar of 100.
         */
        fun updateProgressBar(progressBar: BootstrapProgressBar, progressValue: String?) {
            try {
                if (progressValue != null) {
                    progressBar.progress = Integer.parseInt(progressValue)
                } else {
                    progressBar.progress = DEFAULT_PROGRESS_BAR_VALUE
                }
            } catch (e: NumberFormatException) {
                progressBar.progress = DEFAULT_PROGRESS_BAR_VALUE
            }
        }

        /**
         * A null value shows a fixed default set of numbers.
         */
        fun updateLuckyNumbers(luckyNumbersText: TextView, luckyNumbersValue: String?) {
            if (luckyNumbersValue != null) {
                luckyNumbersText.text = luckyNumbersValue
            } else {
                luckyNumbersText.text = DEFAULT_LUCKY_NUMBERS_VALUE
            }
        }

        /**
         * Unlike the other fields, the fallback text for a missing sign is supplied by the caller.
         */
        fun updateLuckySign(luckySignText: TextView, luckySignValue: String?, luckySignDefault: String) {
            if (luckySignValue != null) {
                luckySignText.text = luckySignValue
            } else {
                luckySignText.text = luckySignDefault
            }
        }

        /**
         * A null value leaves the current color untouched. The view's background must be a
         * GradientDrawable, and Color.parseColor throws IllegalArgumentException on a string it
         * cannot parse.
         */
        fun updateLuckyColor(luckyColorView: View, luckyColorValue: String?) {
            if (luckyColorValue != null) {
                luckyColorView.background.let { (it as GradientDrawable).setColor(Color.parseColor(luckyColorValue)) }
            }
        }
    }
}
