package com.valreno.horoscopea.util

import android.content.Context
import android.os.Build

import java.util.Locale

class LanguageUtil {

    companion object {

        private var enLocales = listOf("en", "en_")
        private var ptLocales = listOf("pt", "pt_", "pt_BR", "pt_PT", "pt_AO", "pt_CV", "pt_GW", "pt_MO", "pt_MZ", "pt_ST", "pt_TL")
        private var esLocales = listOf("es", "es_", "es_419", "es_AR", "es_BO", "es_CL", "es_CO", "es_CR", "es_CU", "es_DO", "es_EA", "es_EC", "es_ES", "es_GQ", "es_GT", "es_HN", "es_IC", "es_MX", "es_NI", "es_PA", "es_PE", "es_PH", "es_PR", "es_PY", "es_SV", "es_US", "es_UY", "es_VE")
        private var deLocales = listOf("de", "de_", "de_AT", "de_BE", "de_CH", "de_DE", "de_LI", "de_LU")
        private var itLocales = listOf("it", "it_", "it_CH", "it_IT", "it_SM")
        private var frLocales = listOf("fr", "fr_", "fr_BE", "fr_BF", "fr_BI", "fr_BJ", "fr_BL", "fr_CA", "fr_CD", "fr_CF", "fr_CG", "fr_CH", "fr_CI", "fr_CM", "fr_DJ", "fr_DZ", "fr_FR", "fr_GA", "fr_GF", "fr_GN", "fr_GP", "fr_GQ", "fr_HT", "fr_KM", "fr_LU", "fr_MA", "fr_MC", "fr_MF", "fr_MG", "fr_ML", "fr_MQ", "fr_MR", "fr_MU", "fr_NC", "fr_NE", "fr_PF", "fr_PM", "fr_RE", "fr_RW", "fr_SC", "fr_SN", "fr_SN", "fr_TD", "fr_TG", "fr_TN", "fr_VU", "fr_WF", "fr_YT")

        /**
         * Maps the device language to one of the supported codes: en, pt, es, de, it or fr. Any
         * other language yields "en".
         */
        fun getCurrentLocale(context: Context): String {
            // Before API 24 the configuration exposes a single locale.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val locale = context.resources.configuration.locale
                when {
                    // Matching uses locale.language, which holds only the language part of the
                    // locale.
                    enLocales.contains(locale.language) -> "en"
                    locale.language.startsWith("en_") -> "en"
                    ptLocales.contains(locale.language) -> "pt"
                    esLocales.contains(locale.language) -> "es"
                    deLocales.contains(locale.language) -> "de"
                    itLocales.contains(locale.language) -> "it"
                    frLocales.contains(locale.language) -> "fr"
                    else -> "en"
                }
            } else {
                // From API 24 on, the user's preferred locales are checked in order, and the first
                // supported one wins.
                val locales = context.resources.configuration.locales
                var locale: Locale?
                for (i in 0..locales.size()) {
                    locale = locales[i]
                    if (locale != null) {
                        when {
                            enLocales.contains(locale.language) -> return "en"
                            locale.language.startsWith("en_") -> return "en"
                            ptLocales.contains(locale.language) -> return "pt"
                            esLocales.contains(locale.language) -> return "es"
                            deLocales.contains(locale.language) -> return "de"
                            itLocales.contains(locale.language) -> return "it"
                            frLocales.contains(locale.language) -> return "fr"
                        }
                    }
                }
                "en"
            }
        }
    }
}
