package com.valreno.horoscopea.business.model

import com.parse.ParseObject

/**
 * Remote settings for rating prompts, ads, paywall, onboarding and loading, built either from
 * fixed defaults or from a Parse object with matching key names.
 */
class HoroscopeaConfiguration (
    val rateOpensNumber: Int,
    val rateNavigationsNumber: Int,
    val rateOpensAvailable: Boolean,
    val rateNavigationsAvailable: Boolean,
    val adBannerAvailable: Boolean,
    val adInterstitialHomeNumber: Int,
    val adInterstitialHoroscopeMatchNumber: Int,
    val adInterstitialHomeAvailable: Boolean,
    val adInterstitialHoroscopeMatchAvailable: Boolean,
    val adBannerHoroscopeMatchAvailable: Boolean,
    val adBannerHoroscopeAvailable: Boolean,
    val adBannerSettingsAvailable: Boolean,
    val adInterstitialWalkthroughAvailable: Boolean,
    val adInterstitialSplashAvailable: Boolean,
    val adTaroteaInHomeAvailable: Boolean,
    val adTaroteaInHoroscopeAvailable: Boolean,
    val paywallAvailable: Boolean,
    val paywallVersion: Int,
    val privacyAvailable: Boolean,
    val onBoardingStep1Large: Boolean,
    val onBoardingLoopCount: Int,
    val onBoardingVersion: Int,
    val loadingDelay: Long,
    val paywallV2Available: Boolean,
    val adInterstitialBackgroundAvailable: Boolean,
    val adInterstitialTabsAvailable: Boolean,
    val permissionBeatAvailable: Boolean,
    ) {

    /**
     * Fallback values used when no server object is at hand; arguments are positional, so their
     * order must follow the primary constructor exactly.
     */
    constructor() : this(
        5,
        3,
        true,
        true,
        true,
        2,
        2,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        false,
        false,
        true,
        -1,
        true,
        true,
        4,
        1,
        3000L,
        false,
        false,
        false,
        true,
    )

    /**
     * Each field is read by its own name; a key absent on the server yields the Parse getter's
     * zero or false instead of the default above.
     */
    constructor(configurationObject: ParseObject): this(
        configurationObject.getInt("rateOpensNumber"),
        configurationObject.getInt("rateNavigationsNumber"),
        configurationObject.getBoolean("rateOpensAvailable"),
        configurationObject.getBoolean("rateNavigationsAvailable"),
        configurationObject.getBoolean("adBannerAvailable"),
        configurationObject.getInt("adInterstitialHomeNumber"),
        configurationObject.getInt("adInterstitialHoroscopeMatchNumber"),
        configurationObject.getBoolean("adInterstitialHomeAvailable"),
        configurationObject.getBoolean("adInterstitialHoroscopeMatchAvailable"),
        configurationObject.getBoolean("adBannerHoroscopeMatchAvailable"),
        configurationObject.getBoolean("adBannerHoroscopeAvailable"),
        configurationObject.getBoolean("adBannerSettingsAvailable"),
        configurationObject.getBoolean("adInterstitialWalkthroughAvailable"),
        configurationObject.getBoolean("adInterstitialSplashAvailable"),
        configurationObject.getBoolean("adTaroteaInHomeAvailable"),
        configurationObject.getBoolean("adTaroteaInHoroscopeAvailable"),
        configurationObject.getBoolean("paywallAvailable"),
        configurationObject.getInt("paywallVersion"),
        configurationObject.getBoolean("privacyAvailable"),
        configurationObject.getBoolean("onBoardingStep1Large"),
        configurationObject.getInt("onBoardingLoopCount"),
        configurationObject.getInt("onBoardingVersion"),
        configurationObject.getInt("loadingDelay").toLong(),
        configurationObject.getBoolean("paywallV2Available"),
        configurationObject.getBoolean("adInterstitialBackgroundAvailable"),
        configurationObject.getBoolean("adInterstitialTabsAvailable"),
        configurationObject.getBoolean("permissionBeatAvailable"),
    )

}
