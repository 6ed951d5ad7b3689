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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.horoscopea.R;

/**
 * Holds the views of the fragment_paywall layout, looked up once in bind.
 */
public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView BenefitsText;

  @NonNull
  public final TextView CancelText;

  @NonNull
  public final ImageView CloseButton;

  /**
   * Each of the three products brings its own layout plus period, prize and trial texts. bind
   * requires all twelve, so removing one product from the layout breaks this binding.
   */
  @NonNull
  public final LinearLayout Product1Layout;

  @NonNull
  public final TextView Product1PeriodText;

  @NonNull
  public final TextView Product1PrizeText;

  @NonNull
  public final TextView Product1TrialText;

  @NonNull
  public final LinearLayout Product2Layout;

  @NonNull
  public final TextView Product2PeriodText;

  @NonNull
  public final TextView Product2PrizeText;

  @NonNull
  public final TextView Product2TrialText;

  @NonNull
  public final LinearLayout Product3Layout;

  @NonNull
  public final TextView Product3PeriodText;

  @NonNull
  public final TextView Product3PrizeText;

  @NonNull
  public final TextView Product3TrialText;

  @NonNull
  public final TextView ProductDealText;

  @NonNull
  public final AppCompatButton SubscribeButton;

  @NonNull
  public final TextView SubtitleText;

  @NonNull
  public final TextView TermsText;

  @NonNull
  public final TextView TitleText;

  /**
   * The constructor is private, so an instance exists only after bind found every view.
   */
  private FragmentPaywallBinding(@NonNull FrameLayout rootView, @NonNull TextView BenefitsText,
      @NonNull TextView CancelText, @NonNull ImageView CloseButton,
      @NonNull LinearLayout Product1Layout, @NonNull TextView Product1PeriodText,
      @NonNull TextView Product1PrizeText, @NonNull TextView Product1TrialText,
      @NonNull LinearLayout Product2Layout, @NonNull TextView Product2PeriodText,
      @NonNull TextView Product2PrizeText, @NonNull TextView Product2TrialText,
      @NonNull LinearLayout Product3Layout, @NonNull TextView Product3PeriodText,
      @NonNull TextView Product3PrizeText, @NonNull TextView Product3TrialText,
      @NonNull TextView ProductDealText, @NonNull AppCompatButton SubscribeButton,
      @NonNull TextView SubtitleText, @NonNull TextView TermsText, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BenefitsText = BenefitsText;
    this.CancelText = CancelText;
    this.CloseButton = CloseButton;
    this.Product1Layout = Product1Layout;
    this.Product1PeriodText = Product1PeriodText;
    this.Product1PrizeText = Product1PrizeText;
    this.Product1TrialText = Product1TrialText;
    this.Product2Layout = Product2Layout;
    this.Product2PeriodText = Product2PeriodText;
    this.Product2PrizeText = Product2PrizeText;
    this.Product2TrialText = Product2TrialText;
    this.Product3Layout = Product3Layout;
    this.Product3PeriodText = Product3PeriodText;
    this.Product3PrizeText = Product3PrizeText;
    this.Product3TrialText = Product3TrialText;
    this.ProductDealText = ProductDealText;
    this.SubscribeButton = SubscribeButton;
    this.SubtitleText = SubtitleText;
    this.TermsText = TermsText;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The twenty views are looked up in field order and the first missing one is reported. For
    // example, a layout without Product2's trial text fails with "Missing required view with ID:
    // com.valreno.horoscopea:id/Product2TrialText" before any later view is checked.
    missingId: {
      id = R.id.BenefitsText;
      TextView BenefitsText = ViewBindings.findChildViewById(rootView, id);
      if (BenefitsText == null) {
        break missingId;
      }

      id = R.id.CancelText;
      TextView CancelText = ViewBindings.findChildViewById(rootView, id);
      if (CancelText == null) {
        break missingId;
      }

      id = R.id.CloseButton;
      ImageView CloseButton = ViewBindings.findChildViewById(rootView, id);
      if (CloseButton == null) {
        break missingId;
      }

      id = R.id.Product1Layout;
      LinearLayout Product1Layout = ViewBindings.findChildViewById(rootView, id);
      if (Product1Layout == null) {
        break missingId;
      }

      id = R.id.Product1PeriodText;
      TextView Product1PeriodText = ViewBindings.findChildViewById(rootView, id);
      if (Product1PeriodText == null) {
        break missingId;
      }

      id = R.id.Product1PrizeText;
      TextView Product1PrizeText = ViewBindings.findChildViewById(rootView, id);
      if (Product1PrizeText == null) {
        break missingId;
      }

      id = R.id.Product1TrialText;
      TextView Product1TrialText = ViewBindings.findChildViewById(rootView, id);
      if (Product1TrialText == null) {
        break missingId;
      }

      id = R.id.Product2Layout;
      LinearLayout Product2Layout = ViewBindings.findChildViewById(rootView, id);
      if (Product2Layout == null) {
        break missingId;
      }

      id = R.id.Product2PeriodText;
      TextView Product2PeriodText = ViewBindings.findChildViewById(rootView, id);
      if (Product2PeriodText == null) {
        break missingId;
      }

      id = R.id.Product2PrizeText;
      TextView Product2PrizeText = ViewBindings.findChildViewById(rootView, id);
      if (Product2PrizeText == null) {
        break missingId;
      }

      id = R.id.Product2TrialText;
      TextView Product2TrialText = ViewBindings.findChildViewById(rootView, id);
      if (Product2TrialText == null) {
        break missingId;
      }

      id = R.id.Product3Layout;
      LinearLayout Product3Layout = ViewBindings.findChildViewById(rootView, id);
      if (Product3Layout == null) {
        break missingId;
      }

      id = R.id.Product3PeriodText;
      TextView Product3PeriodText = ViewBindings.findChildViewById(rootView, id);
      if (Product3PeriodText == null) {
        break missingId;
      }

      id = R.id.Product3PrizeText;
      TextView Product3PrizeText = ViewBindings.findChildViewById(rootView, id);
      if (Product3PrizeText == null) {
        break missingId;
      }

      id = R.id.Product3TrialText;
      TextView Product3TrialText = ViewBindings.findChildViewById(rootView, id);
      if (Product3TrialText == null) {
        break missingId;
      }

      id = R.id.ProductDealText;
      TextView ProductDealText = ViewBindings.findChildViewById(rootView, id);
      if (ProductDealText == null) {
        break missingId;
      }

      id = R.id.SubscribeButton;
      AppCompatButton SubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (SubscribeButton == null) {
        break missingId;
      }

      id = R.id.SubtitleText;
      TextView SubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (SubtitleText == null) {
        break missingId;
      }

      id = R.id.TermsText;
      TextView TermsText = ViewBindings.findChildViewById(rootView, id);
      if (TermsText == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so swapping
      // two of them still compiles and binds the wrong view to a field.
      return new FragmentPaywallBinding((FrameLayout) rootView, BenefitsText, CancelText,
          CloseButton, Product1Layout, Product1PeriodText, Product1PrizeText, Product1TrialText,
          Product2Layout, Product2PeriodText, Product2PrizeText, Product2TrialText, Product3Layout,
          Product3PeriodText, Product3PrizeText, Product3TrialText, ProductDealText,
          SubscribeButton, SubtitleText, TermsText, TitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
