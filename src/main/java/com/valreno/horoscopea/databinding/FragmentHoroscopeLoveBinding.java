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
 * Holds the views of R.layout.fragment_horoscope_love that carry IDs, under a FrameLayout root.
 */
public final class FragmentHoroscopeLoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final BootstrapProgressBar LoveProgressBar;

  /**
   * Private so that instances exist only after bind has found all six views.
   */
  private FragmentHoroscopeLoveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView HoroscopeDateText, @NonNull ImageView HoroscopeImage,
      @NonNull TextView HoroscopeNameText, @NonNull TabLayout HoroscopeTabLayout,
      @NonNull ViewPager2 HoroscopeViewPager, @NonNull BootstrapProgressBar LoveProgressBar) {
    this.rootView = rootView;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeNameText = HoroscopeNameText;
    this.HoroscopeTabLayout = HoroscopeTabLayout;
    this.HoroscopeViewPager = HoroscopeViewPager;
    this.LoveProgressBar = LoveProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment below keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_horoscope_love, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view, in the order the lookups are written.
   */
  @NonNull
  public static FragmentHoroscopeLoveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from this block leaves id at the missing view; falling through to the return means
    // none was missing.
    missingId: {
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

      id = R.id.LoveProgressBar;
      BootstrapProgressBar LoveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (LoveProgressBar == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type throws ClassCastException.
      return new FragmentHoroscopeLoveBinding((FrameLayout) rootView, HoroscopeDateText,
          HoroscopeImage, HoroscopeNameText, HoroscopeTabLayout, HoroscopeViewPager,
          LoveProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
