package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valreno.horoscopea.R;

/**
 * Holds the views of the layout_horoscope_match_sign layout, the sign card, looked up once in
 * bind.
 */
public final class LayoutHoroscopeMatchSignBinding implements ViewBinding {
  /**
   * The card itself is the root, so getRoot is the view a list adapter places in its rows.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView HoroscopeDateText;

  @NonNull
  public final ImageView HoroscopeImage;

  @NonNull
  public final TextView HoroscopeNameText;

  private LayoutHoroscopeMatchSignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView HoroscopeDateText, @NonNull ImageView HoroscopeImage,
      @NonNull TextView HoroscopeNameText) {
    this.rootView = rootView;
    this.HoroscopeDateText = HoroscopeDateText;
    this.HoroscopeImage = HoroscopeImage;
    this.HoroscopeNameText = HoroscopeNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoroscopeMatchSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoroscopeMatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_horoscope_match_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeMatchSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first missing view. For example, a card without the date text fails
    // naming "com.valreno.horoscopea:id/HoroscopeDateText".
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

      // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutHoroscopeMatchSignBinding((MaterialCardView) rootView, HoroscopeDateText,
          HoroscopeImage, HoroscopeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
