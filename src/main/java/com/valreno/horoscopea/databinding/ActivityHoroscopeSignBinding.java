package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.valreno.horoscopea.R;

/**
 * Holds direct references to the views of the activity_horoscope_sign layout, so callers do not
 * repeat findViewById lookups. An instance is only created by bind, which guarantees every field
 * is present. Each field has the same name as its view id in the layout, and its type matches the
 * type declared there.
 */
public final class ActivityHoroscopeSignBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. The root is the object handed to
     * setContentView or added to a parent, while the public fields below point at its descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field, set once in the constructor and never reassigned. The references
     * stay tied to the view tree this binding was created from.
     */
    @NonNull
    public final LinearLayoutCompat BannerLayout;

    @NonNull
    public final AppBarLayout HeaderAppBar;

    @NonNull
    public final Toolbar HeaderToolbar;

    @NonNull
    public final TextView HoroscopeDateText;

    @NonNull
    public final TextView HoroscopeEconomyOptionsText;

    @NonNull
    public final MaterialCardView HoroscopeEconomyWeeklyCard;

    @NonNull
    public final AppCompatImageView HoroscopeEconomyWeeklyImage;

    @NonNull
    public final TextView HoroscopeEconomyWeeklyText;

    @NonNull
    public final MaterialCardView HoroscopeGeneralMonthlyCard;

    @NonNull
    public final AppCompatImageView HoroscopeGeneralMonthlyImage;

    @NonNull
    public final TextView HoroscopeGeneralMonthlyText;

    @NonNull
    public final TextView HoroscopeGeneralOptionsText;

    @NonNull
    public final MaterialCardView HoroscopeGeneralTodayCard;

    @NonNull
    public final AppCompatImageView HoroscopeGeneralTodayImage;

    @NonNull
    public final TextView HoroscopeGeneralTodayText;

    @NonNull
    public final MaterialCardView HoroscopeGeneralTomorrowCard;

    @NonNull
    public final AppCompatImageView HoroscopeGeneralTomorrowImage;

    @NonNull
    public final TextView HoroscopeGeneralTomorrowText;

    @NonNull
    public final MaterialCardView HoroscopeGeneralWeeklyCard;

    @NonNull
    public final AppCompatImageView HoroscopeGeneralWeeklyImage;

    @NonNull
    public final TextView HoroscopeGeneralWeeklyText;

    @NonNull
    public final ImageView HoroscopeImage;

    @NonNull
    public final MaterialCardView HoroscopeLoveCompatibilityCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveCompatibilityImage;

    @NonNull
    public final TextView HoroscopeLoveCompatibilityText;

    @NonNull
    public final MaterialCardView HoroscopeLoveMonthlyCouplesCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveMonthlyCouplesImage;

    @NonNull
    public final TextView HoroscopeLoveMonthlyCouplesText;

    @NonNull
    public final MaterialCardView HoroscopeLoveMonthlySinglesCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveMonthlySinglesImage;

    @NonNull
    public final TextView HoroscopeLoveMonthlySinglesText;

    @NonNull
    public final TextView HoroscopeLoveOptionsText;

    @NonNull
    public final MaterialCardView HoroscopeLoveTodayCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveTodayImage;

    @NonNull
    public final TextView HoroscopeLoveTodayText;

    @NonNull
    public final MaterialCardView HoroscopeLoveTomorrowCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveTomorrowImage;

    @NonNull
    public final TextView HoroscopeLoveTomorrowText;

    @NonNull
    public final MaterialCardView HoroscopeLoveWeeklyCouplesCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveWeeklyCouplesImage;

    @NonNull
    public final TextView HoroscopeLoveWeeklyCouplesText;

    @NonNull
    public final MaterialCardView HoroscopeLoveWeeklySinglesCard;

    @NonNull
    public final AppCompatImageView HoroscopeLoveWeeklySinglesImage;

    @NonNull
    public final TextView HoroscopeLoveWeeklySinglesText;

    @NonNull
    public final TextView HoroscopeNameText;

    /**
     * Typed as View rather than a more specific widget, so only base View behaviour is reachable
     * through this field.
     */
    @NonNull
    public final View LuckyColor;

    @NonNull
    public final TextView LuckyNumbers;

    @NonNull
    public final TextView LuckySign;

    /**
     * Typed as View, so code using this field can rely only on base View behaviour such as
     * visibility and background.
     */
    @NonNull
    public final View RemoveAdsSeparator;

    @NonNull
    public final TextView RemoveAdsText;

    /**
     * Private so that instances can only come from bind, after every child has been found. That
     * way the non-null contract on the fields holds for every instance.
     */
    private ActivityHoroscopeSignBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat BannerLayout, @NonNull AppBarLayout HeaderAppBar,
            @NonNull Toolbar HeaderToolbar, @NonNull TextView HoroscopeDateText,
            @NonNull TextView HoroscopeEconomyOptionsText,
            @NonNull MaterialCardView HoroscopeEconomyWeeklyCard,
            @NonNull AppCompatImageView HoroscopeEconomyWeeklyImage,
            @NonNull TextView HoroscopeEconomyWeeklyText,
            @NonNull MaterialCardView HoroscopeGeneralMonthlyCard,
            @NonNull AppCompatImageView HoroscopeGeneralMonthlyImage,
            @NonNull TextView HoroscopeGeneralMonthlyText,
            @NonNull TextView HoroscopeGeneralOptionsText,
            @NonNull MaterialCardView HoroscopeGeneralTodayCard,
            @NonNull AppCompatImageView HoroscopeGeneralTodayImage,
            @NonNull TextView HoroscopeGeneralTodayText,
            @NonNull MaterialCardView HoroscopeGeneralTomorrowCard,
            @NonNull AppCompatImageView HoroscopeGeneralTomorrowImage,
            @NonNull TextView HoroscopeGeneralTomorrowText,
            @NonNull MaterialCardView HoroscopeGeneralWeeklyCard,
            @NonNull AppCompatImageView HoroscopeGeneralWeeklyImage,
            @NonNull TextView HoroscopeGeneralWeeklyText, @NonNull ImageView HoroscopeImage,
            @NonNull MaterialCardView HoroscopeLoveCompatibilityCard,
            @NonNull AppCompatImageView HoroscopeLoveCompatibilityImage,
            @NonNull TextView HoroscopeLoveCompatibilityText,
            @NonNull MaterialCardView HoroscopeLoveMonthlyCouplesCard,
            @NonNull AppCompatImageView HoroscopeLoveMonthlyCouplesImage,
            @NonNull TextView HoroscopeLoveMonthlyCouplesText,
            @NonNull MaterialCardView HoroscopeLoveMonthlySinglesCard,
            @NonNull AppCompatImageView HoroscopeLoveMonthlySinglesImage,
            @NonNull TextView HoroscopeLoveMonthlySinglesText,
            @NonNull TextView HoroscopeLoveOptionsText,
            @NonNull MaterialCardView HoroscopeLoveTodayCard,
            @NonNull AppCompatImageView HoroscopeLoveTodayImage,
            @NonNull TextView HoroscopeLoveTodayText,
            @NonNull MaterialCardView HoroscopeLoveTomorrowCard,
            @NonNull AppCompatImageView HoroscopeLoveTomorrowImage,
            @NonNull TextView HoroscopeLoveTomorrowText,
            @NonNull MaterialCardView HoroscopeLoveWeeklyCouplesCard,
            @NonNull AppCompatImageView HoroscopeLoveWeeklyCouplesImage,
            @NonNull TextView HoroscopeLoveWeeklyCouplesText,
            @NonNull MaterialCardView HoroscopeLoveWeeklySinglesCard,
            @NonNull AppCompatImageView HoroscopeLoveWeeklySinglesImage,
            @NonNull TextView HoroscopeLoveWeeklySinglesText, @NonNull TextView HoroscopeNameText,
            @NonNull View LuckyColor, @NonNull TextView LuckyNumbers,
            @NonNull TextView LuckySign, @NonNull View RemoveAdsSeparator,
            @NonNull TextView RemoveAdsText) {
        // Assignments only, with no checks. The non-null guarantee comes entirely from bind
        // rejecting any missing view before this point.
        this.rootView = rootView;
        this.BannerLayout = BannerLayout;
        this.HeaderAppBar = HeaderAppBar;
        this.HeaderToolbar = HeaderToolbar;
        this.HoroscopeDateText = HoroscopeDateText;
        this.HoroscopeEconomyOptionsText = HoroscopeEconomyOptionsText;
        this.HoroscopeEconomyWeeklyCard = HoroscopeEconomyWeeklyCard;
        this.HoroscopeEconomyWeeklyImage = HoroscopeEconomyWeeklyImage;
        this.HoroscopeEconomyWeeklyText = HoroscopeEconomyWeeklyText;
        this.HoroscopeGeneralMonthlyCard = HoroscopeGeneralMonthlyCard;
        this.HoroscopeGeneralMonthlyImage = HoroscopeGeneralMonthlyImage;
        this.HoroscopeGeneralMonthlyText = HoroscopeGeneralMonthlyText;
        this.HoroscopeGeneralOptionsText = HoroscopeGeneralOptionsText;
        this.HoroscopeGeneralTodayCard = HoroscopeGeneralTodayCard;
        this.HoroscopeGeneralTodayImage = HoroscopeGeneralTodayImage;
        this.HoroscopeGeneralTodayText = HoroscopeGeneralTodayText;
        this.HoroscopeGeneralTomorrowCard = HoroscopeGeneralTomorrowCard;
        this.HoroscopeGeneralTomorrowImage = HoroscopeGeneralTomorrowImage;
        this.HoroscopeGeneralTomorrowText = HoroscopeGeneralTomorrowText;
        this.HoroscopeGeneralWeeklyCard = HoroscopeGeneralWeeklyCard;
        this.HoroscopeGeneralWeeklyImage = HoroscopeGeneralWeeklyImage;
        this.HoroscopeGeneralWeeklyText = HoroscopeGeneralWeeklyText;
        this.HoroscopeImage = HoroscopeImage;
        this.HoroscopeLoveCompatibilityCard = HoroscopeLoveCompatibilityCard;
        this.HoroscopeLoveCompatibilityImage = HoroscopeLoveCompatibilityImage;
        this.HoroscopeLoveCompatibilityText = HoroscopeLoveCompatibilityText;
        this.HoroscopeLoveMonthlyCouplesCard = HoroscopeLoveMonthlyCouplesCard;
        this.HoroscopeLoveMonthlyCouplesImage = HoroscopeLoveMonthlyCouplesImage;
        this.HoroscopeLoveMonthlyCouplesText = HoroscopeLoveMonthlyCouplesText;
        this.HoroscopeLoveMonthlySinglesCard = HoroscopeLoveMonthlySinglesCard;
        this.HoroscopeLoveMonthlySinglesImage = HoroscopeLoveMonthlySinglesImage;
        this.HoroscopeLoveMonthlySinglesText = HoroscopeLoveMonthlySinglesText;
        this.HoroscopeLoveOptionsText = HoroscopeLoveOptionsText;
        this.HoroscopeLoveTodayCard = HoroscopeLoveTodayCard;
        this.HoroscopeLoveTodayImage = HoroscopeLoveTodayImage;
        this.HoroscopeLoveTodayText = HoroscopeLoveTodayText;
        this.HoroscopeLoveTomorrowCard = HoroscopeLoveTomorrowCard;
        this.HoroscopeLoveTomorrowImage = HoroscopeLoveTomorrowImage;
        this.HoroscopeLoveTomorrowText = HoroscopeLoveTomorrowText;
        this.HoroscopeLoveWeeklyCouplesCard = HoroscopeLoveWeeklyCouplesCard;
        this.HoroscopeLoveWeeklyCouplesImage = HoroscopeLoveWeeklyCouplesImage;
        this.HoroscopeLoveWeeklyCouplesText = HoroscopeLoveWeeklyCouplesText;
        this.HoroscopeLoveWeeklySinglesCard = HoroscopeLoveWeeklySinglesCard;
        this.HoroscopeLoveWeeklySinglesImage = HoroscopeLoveWeeklySinglesImage;
        this.HoroscopeLoveWeeklySinglesText = HoroscopeLoveWeeklySinglesText;
        this.HoroscopeNameText = HoroscopeNameText;
        this.LuckyColor = LuckyColor;
        this.LuckyNumbers = LuckyNumbers;
        this.LuckySign = LuckySign;
        this.RemoveAdsSeparator = RemoveAdsSeparator;
        this.RemoveAdsText = RemoveAdsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Always returns the view that was passed to bind, not a copy. Inflating again produces a
        // separate binding with its own views.
        return rootView;
    }

    @NonNull
    public static ActivityHoroscopeSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the layout file are not applied by
        // the inflater. This form suits callers such as an activity that pass the root to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHoroscopeSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never passes true for attach, even when attachToParent is set. Attaching is
        // done by hand below so the inflated root itself is what gets bound. Passing parent here
        // still lets the root's layout_ attributes be resolved against that parent.
        View root = inflater.inflate(R.layout.activity_horoscope_sign, parent, false);
        // If attachToParent is true while parent is null, parent.addView throws
        // NullPointerException. A non-null parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after it is added to the parent. A missing child view therefore throws
        // only after the root has already been attached.
        return bind(root);
    }

    /**
     * The layout must contain a descendant of rootView for every id below. If one of these views
     * is moved into a layout variant, for example for another screen size, binding on devices
     * using that variant fails with the exception at the end.
     */
    @NonNull
    public static ActivityHoroscopeSignBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it keeps the last attempted resource id after a
        // break. The error path relies on this to name the view that could not be found.
        int id;
        // The labeled block exists only so that any failed lookup can jump past the constructor
        // call to the single error path at the end. Every lookup follows the same pattern: store
        // the resource id in id, search for the view, and break out if it is absent. The first
        // absent view stops the search, so later ids are never looked up. The exception then
        // reports only that first missing id, even if several others are also absent.
        missingId: {
            id = R.id.BannerLayout;
            // Lookups run in the same order as the constructor parameters. Keeping that order
            // makes the error message name the first field, in declaration order, whose view is
            // missing.
            LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (BannerLayout == null) {
                break missingId;
            }

            id = R.id.HeaderAppBar;
            AppBarLayout HeaderAppBar = ViewBindings.findChildViewById(rootView, id);
            if (HeaderAppBar == null) {
                break missingId;
            }

            id = R.id.HeaderToolbar;
            Toolbar HeaderToolbar = ViewBindings.findChildViewById(rootView, id);
            if (HeaderToolbar == null) {
                break missingId;
            }

            id = R.id.HoroscopeDateText;
            TextView HoroscopeDateText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeDateText == null) {
                break missingId;
            }

            id = R.id.HoroscopeEconomyOptionsText;
            TextView HoroscopeEconomyOptionsText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeEconomyOptionsText == null) {
                break missingId;
            }

            id = R.id.HoroscopeEconomyWeeklyCard;
            MaterialCardView HoroscopeEconomyWeeklyCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeEconomyWeeklyCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeEconomyWeeklyImage;
            AppCompatImageView HoroscopeEconomyWeeklyImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeEconomyWeeklyImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeEconomyWeeklyText;
            TextView HoroscopeEconomyWeeklyText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeEconomyWeeklyText == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralMonthlyCard;
            MaterialCardView HoroscopeGeneralMonthlyCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralMonthlyCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralMonthlyImage;
            AppCompatImageView HoroscopeGeneralMonthlyImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralMonthlyImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralMonthlyText;
            TextView HoroscopeGeneralMonthlyText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralMonthlyText == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralOptionsText;
            TextView HoroscopeGeneralOptionsText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralOptionsText == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralTodayCard;
            MaterialCardView HoroscopeGeneralTodayCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralTodayCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralTodayImage;
            AppCompatImageView HoroscopeGeneralTodayImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralTodayImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralTodayText;
            TextView HoroscopeGeneralTodayText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralTodayText == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralTomorrowCard;
            MaterialCardView HoroscopeGeneralTomorrowCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralTomorrowCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralTomorrowImage;
            AppCompatImageView HoroscopeGeneralTomorrowImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralTomorrowImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralTomorrowText;
            TextView HoroscopeGeneralTomorrowText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralTomorrowText == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralWeeklyCard;
            MaterialCardView HoroscopeGeneralWeeklyCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralWeeklyCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralWeeklyImage;
            AppCompatImageView HoroscopeGeneralWeeklyImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralWeeklyImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeGeneralWeeklyText;
            TextView HoroscopeGeneralWeeklyText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeGeneralWeeklyText == null) {
                break missingId;
            }

            id = R.id.HoroscopeImage;
            ImageView HoroscopeImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveCompatibilityCard;
            MaterialCardView HoroscopeLoveCompatibilityCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveCompatibilityCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveCompatibilityImage;
            AppCompatImageView HoroscopeLoveCompatibilityImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveCompatibilityImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveCompatibilityText;
            TextView HoroscopeLoveCompatibilityText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveCompatibilityText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveMonthlyCouplesCard;
            MaterialCardView HoroscopeLoveMonthlyCouplesCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveMonthlyCouplesCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveMonthlyCouplesImage;
            AppCompatImageView HoroscopeLoveMonthlyCouplesImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveMonthlyCouplesImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveMonthlyCouplesText;
            TextView HoroscopeLoveMonthlyCouplesText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveMonthlyCouplesText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveMonthlySinglesCard;
            MaterialCardView HoroscopeLoveMonthlySinglesCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveMonthlySinglesCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveMonthlySinglesImage;
            AppCompatImageView HoroscopeLoveMonthlySinglesImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveMonthlySinglesImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveMonthlySinglesText;
            TextView HoroscopeLoveMonthlySinglesText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveMonthlySinglesText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveOptionsText;
            TextView HoroscopeLoveOptionsText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveOptionsText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveTodayCard;
            MaterialCardView HoroscopeLoveTodayCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveTodayCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveTodayImage;
            AppCompatImageView HoroscopeLoveTodayImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveTodayImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveTodayText;
            TextView HoroscopeLoveTodayText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveTodayText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveTomorrowCard;
            MaterialCardView HoroscopeLoveTomorrowCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveTomorrowCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveTomorrowImage;
            AppCompatImageView HoroscopeLoveTomorrowImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveTomorrowImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveTomorrowText;
            TextView HoroscopeLoveTomorrowText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveTomorrowText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveWeeklyCouplesCard;
            MaterialCardView HoroscopeLoveWeeklyCouplesCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveWeeklyCouplesCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveWeeklyCouplesImage;
            AppCompatImageView HoroscopeLoveWeeklyCouplesImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveWeeklyCouplesImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveWeeklyCouplesText;
            TextView HoroscopeLoveWeeklyCouplesText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveWeeklyCouplesText == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveWeeklySinglesCard;
            MaterialCardView HoroscopeLoveWeeklySinglesCard = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveWeeklySinglesCard == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveWeeklySinglesImage;
            AppCompatImageView HoroscopeLoveWeeklySinglesImage = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveWeeklySinglesImage == null) {
                break missingId;
            }

            id = R.id.HoroscopeLoveWeeklySinglesText;
            TextView HoroscopeLoveWeeklySinglesText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeLoveWeeklySinglesText == null) {
                break missingId;
            }

            id = R.id.HoroscopeNameText;
            TextView HoroscopeNameText = ViewBindings.findChildViewById(rootView, id);
            if (HoroscopeNameText == null) {
                break missingId;
            }

            id = R.id.LuckyColor;
            // Typed as a plain View, so only View methods can be used on it without a cast. Its
            // concrete type in the layout is not relied on here.
            View LuckyColor = ViewBindings.findChildViewById(rootView, id);
            if (LuckyColor == null) {
                break missingId;
            }

            id = R.id.LuckyNumbers;
            TextView LuckyNumbers = ViewBindings.findChildViewById(rootView, id);
            if (LuckyNumbers == null) {
                break missingId;
            }

            id = R.id.LuckySign;
            TextView LuckySign = ViewBindings.findChildViewById(rootView, id);
            if (LuckySign == null) {
                break missingId;
            }

            id = R.id.RemoveAdsSeparator;
            // Also a plain View, like LuckyColor. A caller that needs a more specific type must
            // cast it and take on the risk of that cast failing.
            View RemoveAdsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (RemoveAdsSeparator == null) {
                break missingId;
            }

            id = R.id.RemoveAdsText;
            TextView RemoveAdsText = ViewBindings.findChildViewById(rootView, id);
            if (RemoveAdsText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. If the root type in
            // the layout changes, this cast throws ClassCastException at bind time, so getRoot's
            // return type and the rootView field must change with it. The arguments must stay in
            // exactly the constructor's parameter order. Many neighbouring parameters share a
            // type, so swapping two of them still compiles but wires the wrong view into a field.
            return new ActivityHoroscopeSignBinding((RelativeLayout) rootView, BannerLayout,
                    HeaderAppBar, HeaderToolbar, HoroscopeDateText, HoroscopeEconomyOptionsText,
                    HoroscopeEconomyWeeklyCard, HoroscopeEconomyWeeklyImage,
                    HoroscopeEconomyWeeklyText, HoroscopeGeneralMonthlyCard,
                    HoroscopeGeneralMonthlyImage, HoroscopeGeneralMonthlyText,
                    HoroscopeGeneralOptionsText, HoroscopeGeneralTodayCard,
                    HoroscopeGeneralTodayImage, HoroscopeGeneralTodayText,
                    HoroscopeGeneralTomorrowCard, HoroscopeGeneralTomorrowImage,
                    HoroscopeGeneralTomorrowText, HoroscopeGeneralWeeklyCard,
                    HoroscopeGeneralWeeklyImage, HoroscopeGeneralWeeklyText, HoroscopeImage,
                    HoroscopeLoveCompatibilityCard, HoroscopeLoveCompatibilityImage,
                    HoroscopeLoveCompatibilityText, HoroscopeLoveMonthlyCouplesCard,
                    HoroscopeLoveMonthlyCouplesImage, HoroscopeLoveMonthlyCouplesText,
                    HoroscopeLoveMonthlySinglesCard, HoroscopeLoveMonthlySinglesImage,
                    HoroscopeLoveMonthlySinglesText, HoroscopeLoveOptionsText,
                    HoroscopeLoveTodayCard, HoroscopeLoveTodayImage, HoroscopeLoveTodayText,
                    HoroscopeLoveTomorrowCard, HoroscopeLoveTomorrowImage,
                    HoroscopeLoveTomorrowText, HoroscopeLoveWeeklyCouplesCard,
                    HoroscopeLoveWeeklyCouplesImage, HoroscopeLoveWeeklyCouplesText,
                    HoroscopeLoveWeeklySinglesCard, HoroscopeLoveWeeklySinglesImage,
                    HoroscopeLoveWeeklySinglesText, HoroscopeNameText, LuckyColor, LuckyNumbers,
                    LuckySign, RemoveAdsSeparator, RemoveAdsText);
        }
        // Only reached after a break, so id holds the first required child that findChildViewById
        // returned null for. The full resource name is looked up so the message identifies the
        // view by name rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, not by returning null.
        // Callers therefore never receive a partially filled binding: every public field is
        // non-null whenever bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
