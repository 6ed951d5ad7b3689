package com.valreno.horoscopea.business.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.revenuecat.purchases.Package;
import com.valreno.horoscopea.business.model.HoroscopePrediction;
import com.valreno.horoscopea.business.model.HoroscopeSign;
import com.valreno.horoscopea.business.model.HoroscopeSignMatch;
import com.valreno.horoscopea.business.model.HoroscopeaConfiguration;
import com.valreno.horoscopea.business.model.HoroscopeaPaywall;
import com.valreno.horoscopea.util.LanguageUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Process-wide app state. What must outlive the process is kept in SharedPreferences; the remote
 * configuration, paywall, store products and the signs and results being shown live only in
 * memory.
 */
public class LocalData {

    /**
     * Name of the preferences file on disk; changing it starts every stored value over from its
     * default.
     */
    private static final String PREFERENCES_NAME = "horoscopea_local_data";

    /**
     * These key strings are persisted; renaming one makes its stored value unreadable and returns
     * the default.
     */
    private static final String KEY_IS_PREMIUM = "is_premium";
    private static final String KEY_RATE_DONE = "rate_done";
    private static final String KEY_CONFETTI_DONE = "confetti_done";
    private static final String KEY_RATE_FROM_SIGN_SHOW = "rate_from_sign_show";
    private static final String KEY_APP_OPENS = "app_opens";
    private static final String KEY_FIRST_PERMISSIONS_OPEN = "first_permissions_open";
    private static final String KEY_HOME_NAVIGATIONS = "home_navigations";
    private static final String KEY_HOROSCOPE_MATCH_NAVIGATIONS = "horoscope_match_navigations";
    private static final String KEY_WALKTHROUGH_SIGN = "walkthrough_sign";
    private static final String KEY_WALKTHROUGH_NAME = "walkthrough_name";
    private static final String KEY_LUCK_NUMBER = "luck_number";
    private static final String KEY_LUCK_DATE = "luck_date";
    private static final String KEY_PERMISSION_DENIED_COUNT = "permission_denied_count";
    private static final String KEY_PERMISSION_OVERLAY_DENIED_COUNT = "permission_overlay_denied_count";

    // Position = the language index the paywall dialogs switch on (0..4 = en, es, it, pt, fr).
    private static final List<String> LANGUAGES = Arrays.asList("en", "es", "it", "pt", "fr", "de");

    /**
     * Holds only the application context, so the instance can live for the whole process without
     * keeping an activity alive.
     */
    private static LocalData instance;

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Starts as a default object, so getConfiguration returns non-null until something sets null.
     */
    private HoroscopeaConfiguration configuration = new HoroscopeaConfiguration();
    private HoroscopeaPaywall paywall;
    private List<Package> subscriptionProducts;
    private HoroscopeSign horoscopeSign;
    private HoroscopeSign horoscopeOtherSign;
    private HoroscopePrediction horoscopePrediction;
    private HoroscopeSignMatch horoscopeSignMatch;

    private LocalData(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling this first at the same time do not create two instances.
     */
    public static synchronized LocalData getInstance(Context context) {
        if (instance == null) {
            instance = new LocalData(context.getApplicationContext());
        }
        return instance;
    }

    // region Stored

    public boolean isPremium() {
        return preferences.getBoolean(KEY_IS_PREMIUM, false);
    }

    public void setIsPremium(boolean isPremium) {
        // apply writes to disk in the background, but the getters see the new value at once.
        preferences.edit().putBoolean(KEY_IS_PREMIUM, isPremium).apply();
    }

    public boolean getRateDone() {
        return preferences.getBoolean(KEY_RATE_DONE, false);
    }

    public void setRateDone(boolean rateDone) {
        preferences.edit().putBoolean(KEY_RATE_DONE, rateDone).apply();
    }

    public boolean getConfettiDone() {
        return preferences.getBoolean(KEY_CONFETTI_DONE, false);
    }

    public void setConfettiDone(boolean confettiDone) {
        preferences.edit().putBoolean(KEY_CONFETTI_DONE, confettiDone).apply();
    }

    public boolean getRateFromSignShow() {
        return preferences.getBoolean(KEY_RATE_FROM_SIGN_SHOW, false);
    }

    public void setRateFromSignShow(boolean rateFromSignShow) {
        preferences.edit().putBoolean(KEY_RATE_FROM_SIGN_SHOW, rateFromSignShow).apply();
    }

    public int getAppOpens() {
        return preferences.getInt(KEY_APP_OPENS, 0);
    }

    /**
     * Called by the splash once per app start, before anything reads isFirstOpen().
     */
    public void incrementAppOpens() {
        // Reads the current count and writes it plus one; the new count is visible to isFirstOpen
        // right after this returns.
        preferences.edit().putInt(KEY_APP_OPENS, getAppOpens() + 1).apply();
    }

    /**
     * True during the whole first app start (counted by incrementAppOpens), false from the second
     * on.
     */
    public boolean isFirstOpen() {
        // Uses <= 1 so it is also true before the first increment, when the count is still 0.
        return getAppOpens() <= 1;
    }

    /**
     * True until the splash ends the first visit of the permission screen with
     * setFirstPermissionsOpen(false).
     */
    public boolean isFirstPermissionsOpen() {
        // Defaults to true so a fresh install counts as the first visit of the permission screen.
        return preferences.getBoolean(KEY_FIRST_PERMISSIONS_OPEN, true);
    }

    public void setFirstPermissionsOpen(boolean firstPermissionsOpen) {
        preferences.edit().putBoolean(KEY_FIRST_PERMISSIONS_OPEN, firstPermissionsOpen).apply();
    }

    public int getHomeNavigations() {
        return preferences.getInt(KEY_HOME_NAVIGATIONS, 0);
    }

    public void incrementHomeNavigations() {
        preferences.edit().putInt(KEY_HOME_NAVIGATIONS, getHomeNavigations() + 1).apply();
    }

    public int getHoroscopeMatchNavigations() {
        return preferences.getInt(KEY_HOROSCOPE_MATCH_NAVIGATIONS, 0);
    }

    public void incrementHoroscopeMatchNavigations() {
        preferences.edit().putInt(KEY_HOROSCOPE_MATCH_NAVIGATIONS, getHoroscopeMatchNavigations() + 1).apply();
    }

    /**
     * Ordinal of the HoroscopeSign chosen in the walkthrough or settings, -1 until chosen.
     */
    public int getWalkthroughSign() {
        // -1 means no sign has been chosen; any other value must be a valid HoroscopeSign ordinal.
        return preferences.getInt(KEY_WALKTHROUGH_SIGN, -1);
    }

    public void setWalkthroughSign(int walkthroughSign) {
        preferences.edit().putInt(KEY_WALKTHROUGH_SIGN, walkthroughSign).apply();
    }

    public String getWalkthroughName() {
        return preferences.getString(KEY_WALKTHROUGH_NAME, null);
    }

    public void setWalkthroughName(String walkthroughName) {
        preferences.edit().putString(KEY_WALKTHROUGH_NAME, walkthroughName).apply();
    }

    public int getLuckNumber() {
        return preferences.getInt(KEY_LUCK_NUMBER, 0);
    }

    public void setLuckNumber(int luckNumber) {
        preferences.edit().putInt(KEY_LUCK_NUMBER, luckNumber).apply();
    }

    public long getLuckDate() {
        return preferences.getLong(KEY_LUCK_DATE, 0L);
    }

    public void setLuckDate(long luckDate) {
        preferences.edit().putLong(KEY_LUCK_DATE, luckDate).apply();
    }

    public int getPermissionDeniedCount() {
        return preferences.getInt(KEY_PERMISSION_DENIED_COUNT, 0);
    }

    public void incrementPermissionDeniedCount() {
        preferences.edit().putInt(KEY_PERMISSION_DENIED_COUNT, getPermissionDeniedCount() + 1).apply();
    }

    public void resetPermissionDeniedCount() {
        preferences.edit().putInt(KEY_PERMISSION_DENIED_COUNT, 0).apply();
    }

    public int getPermissionOverlayDeniedCount() {
        return preferences.getInt(KEY_PERMISSION_OVERLAY_DENIED_COUNT, 0);
    }

    public void incrementPermissionOverlayDeniedCount() {
        preferences.edit().putInt(KEY_PERMISSION_OVERLAY_DENIED_COUNT, getPermissionOverlayDeniedCount() + 1).apply();
    }

    // endregion

    // region In memory

    public HoroscopeaConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(HoroscopeaConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The remote paywall once loaded, else the built-in one.
     */
    public HoroscopeaPaywall getPaywall(Context context) {
        // The built-in paywall is built anew on each call and not cached; once setPaywall stores
        // one, that one is returned instead.
        return paywall != null ? paywall : new HoroscopeaPaywall(context);
    }

    public void setPaywall(HoroscopeaPaywall paywall) {
        this.paywall = paywall;
    }

    public List<Package> getSubscriptionProducts() {
        // Null until setSubscriptionProducts is called.
        return subscriptionProducts;
    }

    public void setSubscriptionProducts(List<Package> subscriptionProducts) {
        this.subscriptionProducts = subscriptionProducts;
    }

    /**
     * The sign last opened; until one is, the walkthrough sign, or Aries when none was chosen.
     */
    public HoroscopeSign getHoroscopeSign() {
        if (horoscopeSign != null) {
            return horoscopeSign;
        }
        int walkthroughSign = getWalkthroughSign();
        // The stored value indexes values() directly, so it must lie in 0..11.
        return walkthroughSign != -1 ? HoroscopeSign.values()[walkthroughSign] : HoroscopeSign.ARIES;
    }

    public void setHoroscopeSign(HoroscopeSign horoscopeSign) {
        this.horoscopeSign = horoscopeSign;
    }

    public HoroscopeSign getHoroscopeOtherSign() {
        return horoscopeOtherSign;
    }

    public void setHoroscopeOtherSign(HoroscopeSign horoscopeOtherSign) {
        this.horoscopeOtherSign = horoscopeOtherSign;
    }

    public HoroscopePrediction getHoroscopePrediction() {
        return horoscopePrediction;
    }

    public void setHoroscopePrediction(HoroscopePrediction horoscopePrediction) {
        this.horoscopePrediction = horoscopePrediction;
    }

    public HoroscopeSignMatch getHoroscopeSignMatch() {
        return horoscopeSignMatch;
    }

    public void setHoroscopeSignMatch(HoroscopeSignMatch horoscopeSignMatch) {
        this.horoscopeSignMatch = horoscopeSignMatch;
    }

    /**
     * Supported language code of the device: en, es, it, pt, fr or de.
     */
    public String getCurrentLocale() {
        // Uses the application context held here, not the caller's.
        return LanguageUtil.Companion.getCurrentLocale(context);
    }

    /**
     * Index of getCurrentLocale() in en, es, it, pt, fr, de.
     */
    public int getLanguage() {
        // Gives -1 when the locale code is not in LANGUAGES.
        return LANGUAGES.indexOf(getCurrentLocale());
    }

    // endregion
}
