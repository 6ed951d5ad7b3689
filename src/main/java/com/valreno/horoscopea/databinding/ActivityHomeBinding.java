package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_home layout, looked up once in bind.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of activity_home; bind casts its argument to LinearLayout, so the layout's root element
   * must stay one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final MaterialCardView DailyTarotLayout;

  @NonNull
  public final TextView DailyTarotText;

  @NonNull
  public final TextView HoroscopeDateText;

  @NonNull
  public final ImageView HoroscopeImage;

  @NonNull
  public final RecyclerView HoroscopeListRecyclerView;

  @NonNull
  public final MaterialCardView HoroscopeMatchLayout;

  @NonNull
  public final TextView HoroscopeNameText;

  @NonNull
  public final MaterialCardView LoveHoroscopeLayout;

  @NonNull
  public final TextView LoveHoroscopeText;

  @NonNull
  public final CoordinatorLayout ParentLayout;

  /**
   * Typed as a plain View, so any view type can carry this id in the layout.
   */
  @NonNull
  public final View RemoveAdsSeparator;

  @NonNull
  public final TextView RemoveAdsText;

  @NonNull
  public final ImageView SettingsImage;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final MaterialCardView UserHoroscopeLayout;

  @NonNull
  public final TextView UserHoroscopeText;

  /**
   * Private so instances come only from bind, which guarantees every field is non-null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull MaterialCardView DailyTarotLayout,
      @NonNull TextView DailyTarotText, @NonNull TextView HoroscopeDateText,
      @NonNull ImageView HoroscopeImage, @NonNull RecyclerView HoroscopeListRecyclerView,
      @NonNull MaterialCardView HoroscopeMatchLayout, @NonNull TextView HoroscopeNameText,
      @NonNull MaterialCardView LoveHoroscopeLayout, @NonNull TextView LoveHoroscopeText,
      @NonNull CoordinatorLayout ParentLayout, @NonNull View RemoveAdsSeparator,
      @NonNull TextView RemoveAdsText, @NonNull ImageView SettingsImage,
      @NonNull TextView TitleText, @NonNull MaterialCardView UserHoroscopeLayout,
      @NonNull TextView UserHoroscopeText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.DailyTarotLayout = DailyTarotLayout;
    this.DailyTarotText = DailyTarotText;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeListRecyclerView = HoroscopeListRecyclerView;
    this.HoroscopeMatchLayout = HoroscopeMatchLayout;
    this.HoroscopeNameText = HoroscopeNameText;
    this.LoveHoroscopeLayout = LoveHoroscopeLayout;
    this.LoveHoroscopeText = LoveHoroscopeText;
    this.ParentLayout = ParentLayout;
    this.RemoveAdsSeparator = RemoveAdsSeparator;
    this.RemoveAdsText = RemoveAdsText;
    this.SettingsImage = SettingsImage;
    this.TitleText = TitleText;
    this.UserHoroscopeLayout = UserHoroscopeLayout;
    this.UserHoroscopeText = UserHoroscopeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Labeled block: a null lookup breaks out with id holding the missing view's id, so the code
    // after it can name that view.
    missingId: {
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.DailyTarotLayout;
      MaterialCardView DailyTarotLayout = ViewBindings.findChildViewById(rootView, id);
      if (DailyTarotLayout == null) {
        break missingId;
      }

      id = R.id.DailyTarotText;
      TextView DailyTarotText = ViewBindings.findChildViewById(rootView, id);
      if (DailyTarotText == null) {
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

      id = R.id.HoroscopeListRecyclerView;
      RecyclerView HoroscopeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.HoroscopeMatchLayout;
      MaterialCardView HoroscopeMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeMatchLayout == null) {
        break missingId;
      }

      id = R.id.HoroscopeNameText;
      TextView HoroscopeNameText = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeNameText == null) {
        break missingId;
      }

      id = R.id.LoveHoroscopeLayout;
      MaterialCardView LoveHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoveHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.LoveHoroscopeText;
      TextView LoveHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (LoveHoroscopeText == null) {
        break missingId;
      }

      id = R.id.ParentLayout;
      // Found by id anywhere under the root, so this CoordinatorLayout may be nested at any depth.
      CoordinatorLayout ParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ParentLayout == null) {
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

      id = R.id.SettingsImage;
      ImageView SettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (SettingsImage == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.UserHoroscopeLayout;
      MaterialCardView UserHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (UserHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.UserHoroscopeText;
      TextView UserHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (UserHoroscopeText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast assumes the root is a
      // LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, BannerLayout, DailyTarotLayout,
          DailyTarotText, HoroscopeDateText, HoroscopeImage, HoroscopeListRecyclerView,
          HoroscopeMatchLayout, HoroscopeNameText, LoveHoroscopeLayout, LoveHoroscopeText,
          ParentLayout, RemoveAdsSeparator, RemoveAdsText, SettingsImage, TitleText,
          UserHoroscopeLayout, UserHoroscopeText);
    }
    // The full resource name is used so the error message shows which id is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout lacks a required view, rather than later when the field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
