package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.horoscopea.R;

/**
 * Holds the views of R.layout.fragment_horoscope_prediction that carry IDs; unlike the other
 * fragment bindings the root is a LinearLayoutCompat.
 */
public final class FragmentHoroscopePredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button DestinyButton;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final Button LoveHoroscopeButton;

  @NonNull
  public final TextView PredictionContentAlternativeText;

  @NonNull
  public final TextView PredictionContentText;

  @NonNull
  public final TextView PredictionTitleAlternativeText;

  @NonNull
  public final TextView PredictionTitleText;

  @NonNull
  public final LinearLayout RateLayout;

  @NonNull
  public final TextView RateText;

  @NonNull
  public final ImageView SadImage;

  /**
   * Private so that only bind, after finding all ten views, can construct it.
   */
  private FragmentHoroscopePredictionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button DestinyButton, @NonNull ImageView HappyImage,
      @NonNull Button LoveHoroscopeButton,
      @NonNull TextView PredictionContentAlternativeText, @NonNull TextView PredictionContentText,
      @NonNull TextView PredictionTitleAlternativeText, @NonNull TextView PredictionTitleText,
      @NonNull LinearLayout RateLayout, @NonNull TextView RateText,
      @NonNull ImageView SadImage) {
    this.rootView = rootView;
    this.DestinyButton = DestinyButton;
    this.HappyImage = HappyImage;
    this.LoveHoroscopeButton = LoveHoroscopeButton;
    this.PredictionContentAlternativeText = PredictionContentAlternativeText;
    this.PredictionContentText = PredictionContentText;
    this.PredictionTitleAlternativeText = PredictionTitleAlternativeText;
    this.PredictionTitleText = PredictionTitleText;
    this.RateLayout = RateLayout;
    this.RateText = RateText;
    this.SadImage = SadImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is always the layout root
    // passed on to bind.
    View root = inflater.inflate(R.layout.fragment_horoscope_prediction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both the normal and the alternative title and content texts are required; a layout without
   * either fails here.
   */
  @NonNull
  public static FragmentHoroscopePredictionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first null, and id then names that view for the message below.
    missingId: {
      id = R.id.DestinyButton;
      Button DestinyButton = ViewBindings.findChildViewById(rootView, id);
      if (DestinyButton == null) {
        break missingId;
      }

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.LoveHoroscopeButton;
      Button LoveHoroscopeButton = ViewBindings.findChildViewById(rootView, id);
      if (LoveHoroscopeButton == null) {
        break missingId;
      }

      id = R.id.PredictionContentAlternativeText;
      TextView PredictionContentAlternativeText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionContentAlternativeText == null) {
        break missingId;
      }

      id = R.id.PredictionContentText;
      TextView PredictionContentText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionContentText == null) {
        break missingId;
      }

      id = R.id.PredictionTitleAlternativeText;
      TextView PredictionTitleAlternativeText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionTitleAlternativeText == null) {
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

      // The cast needs a LinearLayoutCompat root; a FrameLayout root, as in the other bindings,
      // would throw ClassCastException.
      return new FragmentHoroscopePredictionBinding((LinearLayoutCompat) rootView, DestinyButton,
          HappyImage, LoveHoroscopeButton, PredictionContentAlternativeText, PredictionContentText,
          PredictionTitleAlternativeText, PredictionTitleText, RateLayout, RateText, SadImage);
    }
    // id is the one left by the failed lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
