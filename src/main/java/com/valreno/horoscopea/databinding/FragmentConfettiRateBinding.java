package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.horoscopea.R;

/**
 * Holds the views of the fragment_confetti_rate layout, looked up once in bind.
 */
public final class FragmentConfettiRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final ImageView SadImage;

  private FragmentConfettiRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView HappyImage,
      @NonNull ImageView SadImage) {
    this.rootView = rootView;
    this.HappyImage = HappyImage;
    this.SadImage = SadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfettiRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfettiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confetti_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfettiRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The happy image is checked before the sad one, so when both are absent only HappyImage is
    // named in the error.
    missingId: {
      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentConfettiRateBinding((LinearLayout) rootView, HappyImage, SadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
