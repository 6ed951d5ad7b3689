package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.valreno.horoscopea.R;

/**
 * Holds the views of R.layout.fragment_horoscope_generic that carry IDs, including the tab layout
 * and the ViewPager2 paired with it, under a FrameLayout root.
 */
public final class FragmentHoroscopeGenericBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BootstrapProgressBar HealthProgressBar;

  @NonNull
  public final TextView HoroscopeDateText;

  @NonNull
  public final ImageView HoroscopeImage;

  @NonNull
  public final TextView HoroscopeNameText;

  @NonNull
  public final TabLayout HoroscopeTabLayout;

  @NonNull
  public final ViewPager2 HoroscopeViewPager;

  @NonNull
  public final View LuckyColor;

  @NonNull
  public final TextView LuckyNumbers;

  @NonNull
  public final BootstrapProgressBar LuckyProgressBar;

  @NonNull
  public final TextView LuckySign;

  /**
   * Private so that only bind, after checking all ten views, can build an instance.
   */
  private FragmentHoroscopeGenericBinding(@NonNull FrameLayout rootView,
      @NonNull BootstrapProgressBar HealthProgressBar, @NonNull TextView HoroscopeDateText,
      @NonNull ImageView HoroscopeImage, @NonNull TextView HoroscopeNameText,
      @NonNull TabLayout HoroscopeTabLayout, @NonNull ViewPager2 HoroscopeViewPager,
      @NonNull View LuckyColor, @NonNull TextView LuckyNumbers,
      @NonNull BootstrapProgressBar LuckyProgressBar, @NonNull TextView LuckySign) {
    this.rootView = rootView;
    this.HealthProgressBar = HealthProgressBar;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeNameText = HoroscopeNameText;
    this.HoroscopeTabLayout = HoroscopeTabLayout;
    this.HoroscopeViewPager = HoroscopeViewPager;
    this.LuckyColor = LuckyColor;
    this.LuckyNumbers = LuckyNumbers;
    this.LuckyProgressBar = LuckyProgressBar;
    this.LuckySign = LuckySign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so the result is always the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_horoscope_generic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException naming the first missing ID, so a layout change that
   * drops a view shows up here rather than at a later use.
   */
  @NonNull
  public static FragmentHoroscopeGenericBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order; only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.HealthProgressBar;
      BootstrapProgressBar HealthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (HealthProgressBar == null) {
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

      id = R.id.HoroscopeTabLayout;
      TabLayout HoroscopeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeTabLayout == null) {
        break missingId;
      }

      id = R.id.HoroscopeViewPager;
      ViewPager2 HoroscopeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeViewPager == null) {
        break missingId;
      }

      id = R.id.LuckyColor;
      // Typed as plain View, so any widget with this ID passes the lookup.
      View LuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (LuckyColor == null) {
        break missingId;
      }

      id = R.id.LuckyNumbers;
      TextView LuckyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (LuckyNumbers == null) {
        break missingId;
      }

      id = R.id.LuckyProgressBar;
      BootstrapProgressBar LuckyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (LuckyProgressBar == null) {
        break missingId;
      }

      id = R.id.LuckySign;
      TextView LuckySign = ViewBindings.findChildViewById(rootView, id);
      if (LuckySign == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentHoroscopeGenericBinding((FrameLayout) rootView, HealthProgressBar,
          HoroscopeDateText, HoroscopeImage, HoroscopeNameText, HoroscopeTabLayout,
          HoroscopeViewPager, LuckyColor, LuckyNumbers, LuckyProgressBar, LuckySign);
    }
    // Built from id as left by the failed lookup, for example
    // "com.valreno.horoscopea:id/LuckySign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
