package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_settings layout; all twenty-four child views must be present or
 * bind throws.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final ProgressBar LoadingProgressBar;

  @NonNull
  public final MaterialCardView MoreAppsCard;

  @NonNull
  public final AppCompatImageView MoreAppsIcon;

  @NonNull
  public final TextView MoreAppsText;

  @NonNull
  public final MaterialCardView PermissionCard;

  @NonNull
  public final AppCompatImageView PermissionIcon;

  @NonNull
  public final TextView PermissionText;

  @NonNull
  public final MaterialCardView PremiumCard;

  @NonNull
  public final AppCompatImageView PremiumIcon;

  @NonNull
  public final TextView PremiumText;

  @NonNull
  public final MaterialCardView RateCard;

  @NonNull
  public final AppCompatImageView RateIcon;

  @NonNull
  public final TextView RateText;

  @NonNull
  public final View RemoveAdsSeparator;

  @NonNull
  public final TextView RemoveAdsText;

  @NonNull
  public final MaterialCardView SelectSignCard;

  @NonNull
  public final AppCompatImageView SelectSignIcon;

  @NonNull
  public final TextView SelectSignText;

  @NonNull
  public final ImageView TitleImage;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final MaterialCardView TrackingConsentCard;

  @NonNull
  public final AppCompatImageView TrackingConsentIcon;

  @NonNull
  public final TextView TrackingConsentText;

  /**
   * Private; instances come only from bind, so every field is guaranteed non-null.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull ProgressBar LoadingProgressBar,
      @NonNull MaterialCardView MoreAppsCard, @NonNull AppCompatImageView MoreAppsIcon,
      @NonNull TextView MoreAppsText, @NonNull MaterialCardView PermissionCard,
      @NonNull AppCompatImageView PermissionIcon, @NonNull TextView PermissionText,
      @NonNull MaterialCardView PremiumCard, @NonNull AppCompatImageView PremiumIcon,
      @NonNull TextView PremiumText, @NonNull MaterialCardView RateCard,
      @NonNull AppCompatImageView RateIcon, @NonNull TextView RateText,
      @NonNull View RemoveAdsSeparator, @NonNull TextView RemoveAdsText,
      @NonNull MaterialCardView SelectSignCard, @NonNull AppCompatImageView SelectSignIcon,
      @NonNull TextView SelectSignText, @NonNull ImageView TitleImage, @NonNull TextView TitleText,
      @NonNull MaterialCardView TrackingConsentCard,
      @NonNull AppCompatImageView TrackingConsentIcon, @NonNull TextView TrackingConsentText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.LoadingProgressBar = LoadingProgressBar;
    this.MoreAppsCard = MoreAppsCard;
    this.MoreAppsIcon = MoreAppsIcon;
    this.MoreAppsText = MoreAppsText;
    this.PermissionCard = PermissionCard;
    this.PermissionIcon = PermissionIcon;
    this.PermissionText = PermissionText;
    this.PremiumCard = PremiumCard;
    this.PremiumIcon = PremiumIcon;
    this.PremiumText = PremiumText;
    this.RateCard = RateCard;
    this.RateIcon = RateIcon;
    this.RateText = RateText;
    this.RemoveAdsSeparator = RemoveAdsSeparator;
    this.RemoveAdsText = RemoveAdsText;
    this.SelectSignCard = SelectSignCard;
    this.SelectSignIcon = SelectSignIcon;
    this.SelectSignText = SelectSignText;
    this.TitleImage = TitleImage;
    this.TitleText = TitleText;
    this.TrackingConsentCard = TrackingConsentCard;
    this.TrackingConsentIcon = TrackingConsentIcon;
    this.TrackingConsentText = TrackingConsentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching by hand keeps the returned view the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The label block lets any failed lookup skip the constructor, leaving id set to the first
    // missing view in the order below.
    missingId: {
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.LoadingProgressBar;
      ProgressBar LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.MoreAppsCard;
      MaterialCardView MoreAppsCard = ViewBindings.findChildViewById(rootView, id);
      if (MoreAppsCard == null) {
        break missingId;
      }

      id = R.id.MoreAppsIcon;
      AppCompatImageView MoreAppsIcon = ViewBindings.findChildViewById(rootView, id);
      if (MoreAppsIcon == null) {
        break missingId;
      }

      id = R.id.MoreAppsText;
      TextView MoreAppsText = ViewBindings.findChildViewById(rootView, id);
      if (MoreAppsText == null) {
        break missingId;
      }

      id = R.id.PermissionCard;
      MaterialCardView PermissionCard = ViewBindings.findChildViewById(rootView, id);
      if (PermissionCard == null) {
        break missingId;
      }

      id = R.id.PermissionIcon;
      AppCompatImageView PermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (PermissionIcon == null) {
        break missingId;
      }

      id = R.id.PermissionText;
      TextView PermissionText = ViewBindings.findChildViewById(rootView, id);
      if (PermissionText == null) {
        break missingId;
      }

      id = R.id.PremiumCard;
      MaterialCardView PremiumCard = ViewBindings.findChildViewById(rootView, id);
      if (PremiumCard == null) {
        break missingId;
      }

      id = R.id.PremiumIcon;
      AppCompatImageView PremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (PremiumIcon == null) {
        break missingId;
      }

      id = R.id.PremiumText;
      TextView PremiumText = ViewBindings.findChildViewById(rootView, id);
      if (PremiumText == null) {
        break missingId;
      }

      id = R.id.RateCard;
      MaterialCardView RateCard = ViewBindings.findChildViewById(rootView, id);
      if (RateCard == null) {
        break missingId;
      }

      id = R.id.RateIcon;
      AppCompatImageView RateIcon = ViewBindings.findChildViewById(rootView, id);
      if (RateIcon == null) {
        break missingId;
      }

      id = R.id.RateText;
      TextView RateText = ViewBindings.findChildViewById(rootView, id);
      if (RateText == null) {
        break missingId;
      }

      // The separator is typed as plain View, so its class in the layout may change without
      // breaking this lookup.
      id = R.id.RemoveAdsSeparator;
      View RemoveAdsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAdsSeparator == null) {
        break missingId;
      }

      id = R.id.RemoveAdsText;
      TextView RemoveAdsText = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAdsText == null) {
        break missingId;
      }

      id = R.id.SelectSignCard;
      MaterialCardView SelectSignCard = ViewBindings.findChildViewById(rootView, id);
      if (SelectSignCard == null) {
        break missingId;
      }

      id = R.id.SelectSignIcon;
      AppCompatImageView SelectSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (SelectSignIcon == null) {
        break missingId;
      }

      id = R.id.SelectSignText;
      TextView SelectSignText = ViewBindings.findChildViewById(rootView, id);
      if (SelectSignText == null) {
        break missingId;
      }

      id = R.id.TitleImage;
      ImageView TitleImage = ViewBindings.findChildViewById(rootView, id);
      if (TitleImage == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.TrackingConsentCard;
      MaterialCardView TrackingConsentCard = ViewBindings.findChildViewById(rootView, id);
      if (TrackingConsentCard == null) {
        break missingId;
      }

      id = R.id.TrackingConsentIcon;
      AppCompatImageView TrackingConsentIcon = ViewBindings.findChildViewById(rootView, id);
      if (TrackingConsentIcon == null) {
        break missingId;
      }

      id = R.id.TrackingConsentText;
      TextView TrackingConsentText = ViewBindings.findChildViewById(rootView, id);
      if (TrackingConsentText == null) {
        break missingId;
      }

      // Expects a FrameLayout at the root of the layout; any other root class causes a
      // ClassCastException here.
      return new ActivitySettingsBinding((FrameLayout) rootView, BannerLayout, LoadingProgressBar,
          MoreAppsCard, MoreAppsIcon, MoreAppsText, PermissionCard, PermissionIcon, PermissionText,
          PremiumCard, PremiumIcon, PremiumText, RateCard, RateIcon, RateText, RemoveAdsSeparator,
          RemoveAdsText, SelectSignCard, SelectSignIcon, SelectSignText, TitleImage, TitleText,
          TrackingConsentCard, TrackingConsentIcon, TrackingConsentText);
    }
    // Only views within rootView are searched, so a view with the same id elsewhere in the window
    // does not count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
