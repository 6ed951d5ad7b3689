package com.valreno.horoscopea.business.model

/**
 * Onboarding state shared by the walkthrough pages: the ordinal of the chosen HoroscopeSign, -1
 * until one is chosen.
 */
class Walkthrough private constructor() {

    var horoscope: Int = -1

    companion object {
        /**
         * One instance per process; the chosen sign here is lost when the process ends.
         */
        private val instance = Walkthrough()

        fun getInstance(): Walkthrough = instance
    }
}
