package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.horoscopea.R;

/**
 * Holds the views of R.layout.fragment_horoscope_match that carry IDs; the RecyclerView and the
 * NestedScrollView are both exposed, under a FrameLayout root.
 */
public final class FragmentHoroscopeMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private so that construction goes only through bind.
   */
  private FragmentHoroscopeMatchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView HoroscopeDateText, @NonNull ImageView HoroscopeImage,
      @NonNull RecyclerView HoroscopeListRecyclerView, @NonNull TextView HoroscopeNameText,
      @NonNull NestedScrollView ParentLayout) {
    this.rootView = rootView;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeListRecyclerView = HoroscopeListRecyclerView;
    this.HoroscopeNameText = HoroscopeNameText;
    this.ParentLayout = ParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the returned root is the layout itself, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_horoscope_match, parent, false);
    if (attachToParent) {
      // parent must be non-null here or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeMatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The first null lookup breaks out with id still set to that view's ID.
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

      // rootView must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentHoroscopeMatchBinding((FrameLayout) rootView, HoroscopeDateText,
          HoroscopeImage, HoroscopeListRecyclerView, HoroscopeNameText, ParentLayout);
    }
    // The resource name makes the failure readable instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
