package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_walkthrough layout, looked up once in bind.
 */
public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView HoroscopeListRecyclerView;

  @NonNull
  public final LinearLayout SignLayout;

  @NonNull
  public final FrameLayout WalkthroughContainer;

  private ActivityWalkthroughBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView HoroscopeListRecyclerView, @NonNull LinearLayout SignLayout,
      @NonNull FrameLayout WalkthroughContainer) {
    this.rootView = rootView;
    this.HoroscopeListRecyclerView = HoroscopeListRecyclerView;
    this.SignLayout = SignLayout;
    this.WalkthroughContainer = WalkthroughContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is attached below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Views are looked up in this order and the first missing one is reported. For example, a
    // layout without the sign layout fails with "Missing required view with ID:
    // com.valreno.horoscopea:id/SignLayout".
    missingId: {
      id = R.id.HoroscopeListRecyclerView;
      RecyclerView HoroscopeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.SignLayout;
      LinearLayout SignLayout = ViewBindings.findChildViewById(rootView, id);
      if (SignLayout == null) {
        break missingId;
      }

      id = R.id.WalkthroughContainer;
      FrameLayout WalkthroughContainer = ViewBindings.findChildViewById(rootView, id);
      if (WalkthroughContainer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityWalkthroughBinding((FrameLayout) rootView, HoroscopeListRecyclerView,
          SignLayout, WalkthroughContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
