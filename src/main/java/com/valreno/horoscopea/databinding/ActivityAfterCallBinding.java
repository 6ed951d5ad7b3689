package com.valreno.horoscopea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valreno.horoscopea.R;

/**
 * Holds the views of the activity_after_call layout, looked up once in bind.
 */
public final class ActivityAfterCallBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to LinearLayout, so the root element must
   * stay one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout callBackLayout;

  @NonNull
  public final TextView DurationText;

  @NonNull
  public final ImageView HeaderIcon;

  @NonNull
  public final Toolbar HeaderToolbar;

  @NonNull
  public final MaterialCardView HoroscopeCard;

  @NonNull
  public final TextView LuckyText;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout NativeAdLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView StatusText;

  @NonNull
  public final TextView TimeText;

  /**
   * Private so an instance exists only after bind has found every view.
   */
  private ActivityAfterCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout calendarLayout,
      @NonNull LinearLayout callBackLayout, @NonNull TextView DurationText,
      @NonNull ImageView HeaderIcon, @NonNull Toolbar HeaderToolbar,
      @NonNull MaterialCardView HoroscopeCard, @NonNull TextView LuckyText,
      @NonNull LinearLayout messageLayout, @NonNull FrameLayout NativeAdLayout,
      @NonNull LinearLayout searchLayout, @NonNull TextView StatusText,
      @NonNull TextView TimeText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.calendarLayout = calendarLayout;
    this.callBackLayout = callBackLayout;
    this.DurationText = DurationText;
    this.HeaderIcon = HeaderIcon;
    this.HeaderToolbar = HeaderToolbar;
    this.HoroscopeCard = HoroscopeCard;
    this.LuckyText = LuckyText;
    this.messageLayout = messageLayout;
    this.NativeAdLayout = NativeAdLayout;
    this.searchLayout = searchLayout;
    this.StatusText = StatusText;
    this.TimeText = TimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent only supplies layout params; attaching is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.buttonsLayout;
      // Searches the descendants of rootView for the id; null means the layout lacks that view.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.callBackLayout;
      LinearLayout callBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (callBackLayout == null) {
        break missingId;
      }

      id = R.id.DurationText;
      TextView DurationText = ViewBindings.findChildViewById(rootView, id);
      if (DurationText == null) {
        break missingId;
      }

      id = R.id.HeaderIcon;
      ImageView HeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (HeaderIcon == null) {
        break missingId;
      }

      id = R.id.HeaderToolbar;
      Toolbar HeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (HeaderToolbar == null) {
        break missingId;
      }

      id = R.id.HoroscopeCard;
      MaterialCardView HoroscopeCard = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeCard == null) {
        break missingId;
      }

      id = R.id.LuckyText;
      TextView LuckyText = ViewBindings.findChildViewById(rootView, id);
      if (LuckyText == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.NativeAdLayout;
      FrameLayout NativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (NativeAdLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.StatusText;
      TextView StatusText = ViewBindings.findChildViewById(rootView, id);
      if (StatusText == null) {
        break missingId;
      }

      id = R.id.TimeText;
      TextView TimeText = ViewBindings.findChildViewById(rootView, id);
      if (TimeText == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new ActivityAfterCallBinding((LinearLayout) rootView, buttonsLayout, calendarLayout,
          callBackLayout, DurationText, HeaderIcon, HeaderToolbar, HoroscopeCard, LuckyText,
          messageLayout, NativeAdLayout, searchLayout, StatusText, TimeText);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
