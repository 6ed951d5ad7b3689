package com.valreno.horoscopea.business.model

import com.parse.ParseObject

/**
 * One sign's predictions in one language. The scores are kept as text, as ScoresUtil takes them;
 * a whole number from the backend reads as "8", and a missing one as null.
 */
class HoroscopePrediction(
    val daily: String,
    val tomorrow: String,
    val weekly: String,
    val monthly: String,
    val loveDaily: String,
    val loveTomorrow: String,
    val loveWeeklySingles: String,
    val loveWeeklyCouples: String,
    val loveMonthlySingles: String,
    val loveMonthlyCouples: String,
    val moneyWeekly: String,
    val dailyLucky: String?,
    val dailyHealth: String?,
    val dailyLove: String?,
    val dailyCareer: String?,
    val dailyLuckyNumbers: String?,
    val dailyMatchSign: String?,
    val dailyColor: String?,
) {

    /**
     * Each field is read from the Horoscope record's key of the same name; the texts must be
     * present.
     */
    constructor(parseObject: ParseObject) : this(
        parseObject.getString("daily"),
        parseObject.getString("tomorrow"),
        parseObject.getString("weekly"),
        parseObject.getString("monthly"),
        parseObject.getString("loveDaily"),
        parseObject.getString("loveTomorrow"),
        parseObject.getString("loveWeeklySingles"),
        parseObject.getString("loveWeeklyCouples"),
        parseObject.getString("loveMonthlySingles"),
        parseObject.getString("loveMonthlyCouples"),
        parseObject.getString("moneyWeekly"),
        parseObject.get("dailyLucky")?.toString(),
        parseObject.get("dailyHealth")?.toString(),
        parseObject.get("dailyLove")?.toString(),
        parseObject.get("dailyCareer")?.toString(),
        parseObject.get("dailyLuckyNumbers")?.toString(),
        parseObject.get("dailyMatchSign")?.toString(),
        parseObject.get("dailyColor")?.toString(),
    )
}
