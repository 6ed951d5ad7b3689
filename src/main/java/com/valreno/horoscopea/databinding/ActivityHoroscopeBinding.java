package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valreno.horoscopea.R;

/**
 * Holds the views of R.layout.activity_horoscope that carry IDs, so callers need no findViewById
 * or casts; the root is a RelativeLayout.
 */
public final class ActivityHoroscopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final LinearLayoutCompat HoroscopeBottomLayout;

  @NonNull
  public final View HoroscopeNavigationSeparator;

  @NonNull
  public final BottomNavigationView HoroscopeNavigationView;

  @NonNull
  public final View RemoveAdsSeparator;

  @NonNull
  public final TextView RemoveAdsText;

  /**
   * Private so that only bind can create an instance, after every view has been found non-null.
   */
  private ActivityHoroscopeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull LinearLayoutCompat HoroscopeBottomLayout,
      @NonNull View HoroscopeNavigationSeparator,
      @NonNull BottomNavigationView HoroscopeNavigationView,
      @NonNull View RemoveAdsSeparator, @NonNull TextView RemoveAdsText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.HoroscopeBottomLayout = HoroscopeBottomLayout;
    this.HoroscopeNavigationSeparator = HoroscopeNavigationSeparator;
    this.HoroscopeNavigationView = HoroscopeNavigationView;
    this.RemoveAdsSeparator = RemoveAdsSeparator;
    this.RemoveAdsText = RemoveAdsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved; attaching is left to the next step,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_horoscope, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID; a root that is not a RelativeLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityHoroscopeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup breaks out of this block on null, leaving id set to the failing view so the
    // message below can name it.
    missingId: {
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.HoroscopeBottomLayout;
      LinearLayoutCompat HoroscopeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeBottomLayout == null) {
        break missingId;
      }

      id = R.id.HoroscopeNavigationSeparator;
      View HoroscopeNavigationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeNavigationSeparator == null) {
        break missingId;
      }

      id = R.id.HoroscopeNavigationView;
      BottomNavigationView HoroscopeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeNavigationView == null) {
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

      return new ActivityHoroscopeBinding((RelativeLayout) rootView, BannerLayout,
          HoroscopeBottomLayout, HoroscopeNavigationSeparator, HoroscopeNavigationView,
          RemoveAdsSeparator, RemoveAdsText);
    }
    // getResourceName turns the int ID into a readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
