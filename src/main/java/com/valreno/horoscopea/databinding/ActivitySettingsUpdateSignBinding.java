package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_settings_update_sign layout, looked up once in bind.
 */
public final class ActivitySettingsUpdateSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final RecyclerView HoroscopeListRecyclerView;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final ImageView TitleImage;

  @NonNull
  public final TextView TitleText;

  /**
   * Private so that construction always goes through the presence checks in bind.
   */
  private ActivitySettingsUpdateSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull RecyclerView HoroscopeListRecyclerView,
      @NonNull AppCompatButton NextButton, @NonNull ImageView TitleImage,
      @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.HoroscopeListRecyclerView = HoroscopeListRecyclerView;
    this.NextButton = NextButton;
    this.TitleImage = TitleImage;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsUpdateSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching and adds the view afterwards, so the returned root is the layout
    // itself.
    View root = inflater.inflate(R.layout.activity_settings_update_sign, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsUpdateSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first lookup that returns null ends the block with id still naming that view.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.HoroscopeListRecyclerView;
      RecyclerView HoroscopeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.TitleImage;
      ImageView TitleImage = ViewBindings.findChildViewById(rootView, id);
      if (TitleImage == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root class throws ClassCastException.
      return new ActivitySettingsUpdateSignBinding((RelativeLayout) rootView, BottomLayout,
          HoroscopeListRecyclerView, NextButton, TitleImage, TitleText);
    }
    // Uses the resource name so the exception names the missing view's id, for example
    // "package:id/NextButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
