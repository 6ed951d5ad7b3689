package com.valreno.horoscopea.business.model

import com.parse.ParseObject

/**
 * The compatibility of two signs: four bar scores (0 to 100), an overall score (0 to 10) and a
 * text, which may carry the &#39; entity for an apostrophe.
 */
class HoroscopeSignMatch(
    val friendship: String?,
    val love: String?,
    val passion: String?,
    val complicity: String?,
    val score: String?,
    val text: String,
) {

    /**
     * Read from the SignMatch record's keys of the same name; a whole number reads as "8".
     */
    constructor(parseObject: ParseObject) : this(
        parseObject.get("friendship")?.toString(),
        parseObject.get("love")?.toString(),
        parseObject.get("passion")?.toString(),
        parseObject.get("complicity")?.toString(),
        parseObject.get("score")?.toString(),
        parseObject.getString("text"),
    )
}
