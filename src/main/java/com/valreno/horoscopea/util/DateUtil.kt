package com.valreno.horoscopea.util

import android.content.Context
import android.text.format.DateFormat

import java.util.Calendar

class DateUtil {

    companion object {

        /**
         * Formats the current date in the device's short date format, following the user's locale
         * and settings.
         */
        fun getTodayDate(context: Context): String {
            val df = DateFormat.getDateFormat(context)
            return df.format(Calendar.getInstance().time)
        }
    }
}
