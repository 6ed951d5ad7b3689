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
 * Holds the views of the activity_horoscope_match_result layout, looked up once in bind.
 */
public final class ActivityHoroscopeMatchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final BootstrapProgressBar ComplicityProgressBar;

  @NonNull
  public final TextView ContentText;

  @NonNull
  public final AppCompatButton DestinyButton;

  @NonNull
  public final BootstrapProgressBar FriendshipProgressBar;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final Toolbar HeaderToolbar;

  @NonNull
  public final ImageView Horoscope1Image;

  @NonNull
  public final TextView Horoscope1Text;

  @NonNull
  public final ImageView Horoscope2Image;

  @NonNull
  public final TextView Horoscope2Text;

  @NonNull
  public final AppCompatButton LoveHoroscopeButton;

  @NonNull
  public final BootstrapProgressBar LoveProgressBar;

  @NonNull
  public final BootstrapProgressBar PassionProgressBar;

  @NonNull
  public final View RemoveAdsSeparator;

  @NonNull
  public final TextView RemoveAdsText;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final TextView ScoreText;

  @NonNull
  public final TextView TitleText;

  /**
   * Private so that instances come only from bind, after all 19 views have been found.
   */
  private ActivityHoroscopeMatchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull BootstrapProgressBar ComplicityProgressBar,
      @NonNull TextView ContentText, @NonNull AppCompatButton DestinyButton,
      @NonNull BootstrapProgressBar FriendshipProgressBar, @NonNull ImageView HappyImage,
      @NonNull Toolbar HeaderToolbar, @NonNull ImageView Horoscope1Image,
      @NonNull TextView Horoscope1Text, @NonNull ImageView Horoscope2Image,
      @NonNull TextView Horoscope2Text, @NonNull AppCompatButton LoveHoroscopeButton,
      @NonNull BootstrapProgressBar LoveProgressBar,
      @NonNull BootstrapProgressBar PassionProgressBar, @NonNull View RemoveAdsSeparator,
      @NonNull TextView RemoveAdsText, @NonNull ImageView SadImage, @NonNull TextView ScoreText,
      @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.ComplicityProgressBar = ComplicityProgressBar;
    this.ContentText = ContentText;
    this.DestinyButton = DestinyButton;
    this.FriendshipProgressBar = FriendshipProgressBar;
    this.HappyImage = HappyImage;
    this.HeaderToolbar = HeaderToolbar;
    this.Horoscope1Image = Horoscope1Image;
    this.Horoscope1Text = Horoscope1Text;
    this.Horoscope2Image = Horoscope2Image;
    this.Horoscope2Text = Horoscope2Text;
    this.LoveHoroscopeButton = LoveHoroscopeButton;
    this.LoveProgressBar = LoveProgressBar;
    this.PassionProgressBar = PassionProgressBar;
    this.RemoveAdsSeparator = RemoveAdsSeparator;
    this.RemoveAdsText = RemoveAdsText;
    this.SadImage = SadImage;
    this.ScoreText = ScoreText;
    this.TitleText = TitleText;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. Layout params on the root are not tied to any parent type.
   */
  @NonNull
  public static ActivityHoroscopeMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses false for attach, so the result is the layout root even when parent is
   * given. addView then attaches it when asked.
   */
  @NonNull
  public static ActivityHoroscopeMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_horoscope_match_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires 19 views under rootView, including four BootstrapProgressBar views and the paired
   * Horoscope1 and Horoscope2 image and text views. The first one missing, in the order below, is
   * reported.
   */
  @NonNull
  public static ActivityHoroscopeMatchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // When a lookup is null, control leaves this block with id holding that lookup's value. When
    // all succeed, the return inside ends the method.
    missingId: {
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.ComplicityProgressBar;
      BootstrapProgressBar ComplicityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ComplicityProgressBar == null) {
        break missingId;
      }

      id = R.id.ContentText;
      TextView ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.DestinyButton;
      AppCompatButton DestinyButton = ViewBindings.findChildViewById(rootView, id);
      if (DestinyButton == null) {
        break missingId;
      }

      id = R.id.FriendshipProgressBar;
      BootstrapProgressBar FriendshipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (FriendshipProgressBar == null) {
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

      id = R.id.Horoscope1Image;
      ImageView Horoscope1Image = ViewBindings.findChildViewById(rootView, id);
      if (Horoscope1Image == null) {
        break missingId;
      }

      id = R.id.Horoscope1Text;
      TextView Horoscope1Text = ViewBindings.findChildViewById(rootView, id);
      if (Horoscope1Text == null) {
        break missingId;
      }

      id = R.id.Horoscope2Image;
      ImageView Horoscope2Image = ViewBindings.findChildViewById(rootView, id);
      if (Horoscope2Image == null) {
        break missingId;
      }

      id = R.id.Horoscope2Text;
      TextView Horoscope2Text = ViewBindings.findChildViewById(rootView, id);
      if (Horoscope2Text == null) {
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

      id = R.id.PassionProgressBar;
      BootstrapProgressBar PassionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (PassionProgressBar == null) {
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

      id = R.id.ScoreText;
      TextView ScoreText = ViewBindings.findChildViewById(rootView, id);
      if (ScoreText == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and several share a type. Swapping
      // two TextView or BootstrapProgressBar arguments still compiles but binds the wrong view.
      return new ActivityHoroscopeMatchResultBinding((LinearLayout) rootView, BannerLayout,
          ComplicityProgressBar, ContentText, DestinyButton, FriendshipProgressBar, HappyImage,
          HeaderToolbar, Horoscope1Image, Horoscope1Text, Horoscope2Image, Horoscope2Text,
          LoveHoroscopeButton, LoveProgressBar, PassionProgressBar, RemoveAdsSeparator,
          RemoveAdsText, SadImage, ScoreText, TitleText);
    }
    // The name includes package, type and entry, so the message identifies which of the 19 ids
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
