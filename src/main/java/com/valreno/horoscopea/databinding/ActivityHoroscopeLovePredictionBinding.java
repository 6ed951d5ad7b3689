package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_horoscope_love_prediction layout, looked up once in bind.
 */
public final class ActivityHoroscopeLovePredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final AppCompatButton DestinyButton;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final Toolbar HeaderToolbar;

  @NonNull
  public final TextView HoroscopeDateText;

  @NonNull
  public final ImageView HoroscopeImage;

  @NonNull
  public final TextView HoroscopeNameText;

  @NonNull
  public final AppCompatButton LoveHoroscopeButton;

  @NonNull
  public final BootstrapProgressBar LoveProgressBar;

  @NonNull
  public final TextView PredictionContentText;

  @NonNull
  public final TextView PredictionTitleText;

  @NonNull
  public final View RemoveAdsSeparator;

  @NonNull
  public final TextView RemoveAdsText;

  @NonNull
  public final ImageView SadImage;

  private ActivityHoroscopeLovePredictionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull AppCompatButton DestinyButton,
      @NonNull ImageView HappyImage, @NonNull Toolbar HeaderToolbar,
      @NonNull TextView HoroscopeDateText, @NonNull ImageView HoroscopeImage,
      @NonNull TextView HoroscopeNameText, @NonNull AppCompatButton LoveHoroscopeButton,
      @NonNull BootstrapProgressBar LoveProgressBar, @NonNull TextView PredictionContentText,
      @NonNull TextView PredictionTitleText, @NonNull View RemoveAdsSeparator,
      @NonNull TextView RemoveAdsText, @NonNull ImageView SadImage) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.DestinyButton = DestinyButton;
    this.HappyImage = HappyImage;
    this.HeaderToolbar = HeaderToolbar;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeNameText = HoroscopeNameText;
    this.LoveHoroscopeButton = LoveHoroscopeButton;
    this.LoveProgressBar = LoveProgressBar;
    this.PredictionContentText = PredictionContentText;
    this.PredictionTitleText = PredictionTitleText;
    this.RemoveAdsSeparator = RemoveAdsSeparator;
    this.RemoveAdsText = RemoveAdsText;
    this.SadImage = SadImage;
  }

  /**
   * Returns the same object given to bind, never a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root is left without parent-based layout params.
   */
  @NonNull
  public static ActivityHoroscopeLovePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout params fit its type. Attaching is done separately so the
   * layout root, not parent, reaches bind.
   */
  @NonNull
  public static ActivityHoroscopeLovePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_horoscope_love_prediction, parent, false);
    // attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or hold the same ids. Lookups run in the order below
   * and stop at the first null.
   */
  @NonNull
  public static ActivityHoroscopeLovePredictionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every null check exits this block to the shared throw below. A successful run returns from
    // inside it.
    missingId: {
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.DestinyButton;
      AppCompatButton DestinyButton = ViewBindings.findChildViewById(rootView, id);
      if (DestinyButton == null) {
        break missingId;
      }

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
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

      id = R.id.HoroscopeImage;
      ImageView HoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeImage == null) {
        break missingId;
      }

      id = R.id.HoroscopeNameText;
      TextView HoroscopeNameText = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeNameText == null) {
        break missingId;
      }

      id = R.id.LoveHoroscopeButton;
      AppCompatButton LoveHoroscopeButton = ViewBindings.findChildViewById(rootView, id);
      if (LoveHoroscopeButton == null) {
        break missingId;
      }

      id = R.id.LoveProgressBar;
      BootstrapProgressBar LoveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (LoveProgressBar == null) {
        break missingId;
      }

      id = R.id.PredictionContentText;
      TextView PredictionContentText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionContentText == null) {
        break missingId;
      }

      id = R.id.PredictionTitleText;
      TextView PredictionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionTitleText == null) {
        break missingId;
      }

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

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // once all child views are found.
      return new ActivityHoroscopeLovePredictionBinding((LinearLayout) rootView, BannerLayout,
          DestinyButton, HappyImage, HeaderToolbar, HoroscopeDateText, HoroscopeImage,
          HoroscopeNameText, LoveHoroscopeButton, LoveProgressBar, PredictionContentText,
          PredictionTitleText, RemoveAdsSeparator, RemoveAdsText, SadImage);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
