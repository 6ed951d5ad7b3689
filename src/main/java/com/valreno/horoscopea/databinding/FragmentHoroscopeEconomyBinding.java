package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.valreno.horoscopea.R;

/**
 * Holds the views of R.layout.fragment_horoscope_economy that carry IDs; the root is a FrameLayout
 * and every field is non-null once bind returns.
 */
public final class FragmentHoroscopeEconomyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button DestinyButton;

  @NonNull
  public final BootstrapProgressBar EconomyProgressBar;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final TextView HoroscopeDateText;

  @NonNull
  public final ImageView HoroscopeImage;

  @NonNull
  public final TextView HoroscopeNameText;

  @NonNull
  public final Button LoveHoroscopeButton;

  @NonNull
  public final TextView PredictionContentText;

  @NonNull
  public final TextView PredictionTitleText;

  @NonNull
  public final LinearLayout RateLayout;

  @NonNull
  public final TextView RateText;

  @NonNull
  public final ImageView SadImage;

  /**
   * Private so that instances come only from bind, which checks every view before construction.
   */
  private FragmentHoroscopeEconomyBinding(@NonNull FrameLayout rootView,
      @NonNull Button DestinyButton, @NonNull BootstrapProgressBar EconomyProgressBar,
      @NonNull ImageView HappyImage, @NonNull TextView HoroscopeDateText,
      @NonNull ImageView HoroscopeImage, @NonNull TextView HoroscopeNameText,
      @NonNull Button LoveHoroscopeButton, @NonNull TextView PredictionContentText,
      @NonNull TextView PredictionTitleText, @NonNull LinearLayout RateLayout,
      @NonNull TextView RateText, @NonNull ImageView SadImage) {
    this.rootView = rootView;
    this.DestinyButton = DestinyButton;
    this.EconomyProgressBar = EconomyProgressBar;
    this.HappyImage = HappyImage;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeNameText = HoroscopeNameText;
    this.LoveHoroscopeButton = LoveHoroscopeButton;
    this.PredictionContentText = PredictionContentText;
    this.PredictionTitleText = PredictionTitleText;
    this.RateLayout = RateLayout;
    this.RateText = RateText;
    this.SadImage = SadImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater and handled below, so the returned
    // root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_horoscope_economy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is searched among the descendants of rootView; the first absent one stops the search
   * and is reported by name.
   */
  @NonNull
  public static FragmentHoroscopeEconomyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Leaving this block with break means a view was missing; reaching the return means all twelve
    // were found.
    missingId: {
      id = R.id.DestinyButton;
      Button DestinyButton = ViewBindings.findChildViewById(rootView, id);
      if (DestinyButton == null) {
        break missingId;
      }

      id = R.id.EconomyProgressBar;
      // The lookup is generic, so a view of another type with this ID would fail with
      // ClassCastException, not with the missing-view message.
      BootstrapProgressBar EconomyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (EconomyProgressBar == null) {
        break missingId;
      }

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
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
      Button LoveHoroscopeButton = ViewBindings.findChildViewById(rootView, id);
      if (LoveHoroscopeButton == null) {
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

      id = R.id.RateLayout;
      LinearLayout RateLayout = ViewBindings.findChildViewById(rootView, id);
      if (RateLayout == null) {
        break missingId;
      }

      id = R.id.RateText;
      TextView RateText = ViewBindings.findChildViewById(rootView, id);
      if (RateText == null) {
        break missingId;
      }

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentHoroscopeEconomyBinding((FrameLayout) rootView, DestinyButton,
          EconomyProgressBar, HappyImage, HoroscopeDateText, HoroscopeImage, HoroscopeNameText,
          LoveHoroscopeButton, PredictionContentText, PredictionTitleText, RateLayout, RateText,
          SadImage);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
