package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_horoscope_sign_match layout, each found once by id in bind so
 * callers never look them up again.
 */
public final class ActivityHoroscopeSignMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final AppBarLayout HeaderAppBar;

  @NonNull
  public final Toolbar HeaderToolbar;

  @NonNull
  public final TextView HoroscopeDateText;

  @NonNull
  public final ImageView HoroscopeImage;

  @NonNull
  public final RecyclerView HoroscopeListRecyclerView;

  @NonNull
  public final TextView HoroscopeNameText;

  @NonNull
  public final NestedScrollView ParentLayout;

  @NonNull
  public final View RemoveAdsSeparator;

  @NonNull
  public final TextView RemoveAdsText;

  /**
   * Private so that every instance comes from bind, which has already checked that each view
   * exists.
   */
  private ActivityHoroscopeSignMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull AppBarLayout HeaderAppBar,
      @NonNull Toolbar HeaderToolbar, @NonNull TextView HoroscopeDateText,
      @NonNull ImageView HoroscopeImage, @NonNull RecyclerView HoroscopeListRecyclerView,
      @NonNull TextView HoroscopeNameText, @NonNull NestedScrollView ParentLayout,
      @NonNull View RemoveAdsSeparator, @NonNull TextView RemoveAdsText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.HeaderAppBar = HeaderAppBar;
    this.HeaderToolbar = HeaderToolbar;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeListRecyclerView = HoroscopeListRecyclerView;
    this.HoroscopeNameText = HoroscopeNameText;
    this.ParentLayout = ParentLayout;
    this.RemoveAdsSeparator = RemoveAdsSeparator;
    this.RemoveAdsText = RemoveAdsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeSignMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeSignMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards; passing true
    // here would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_horoscope_sign_match, parent, false);
    // With attachToParent true a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeSignMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before the search, so on a break id still holds the first view that was
    // not found, in declaration order.
    missingId: {
      id = R.id.BannerLayout;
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

      id = R.id.HoroscopeNameText;
      TextView HoroscopeNameText = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeNameText == null) {
        break missingId;
      }

      id = R.id.ParentLayout;
      NestedScrollView ParentLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root element is a RelativeLayout; binding any other root
      // fails with a ClassCastException, not the missing-view error.
      return new ActivityHoroscopeSignMatchBinding((RelativeLayout) rootView, BannerLayout,
          HeaderAppBar, HeaderToolbar, HoroscopeDateText, HoroscopeImage, HoroscopeListRecyclerView,
          HoroscopeNameText, ParentLayout, RemoveAdsSeparator, RemoveAdsText);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
