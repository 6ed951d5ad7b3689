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
 * Holds the views of the fragment_paywall_v2 layout, looked up once in bind.
 */
public final class FragmentPaywallV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView BenefitsText;

  @NonNull
  public final TextView CancelText;

  @NonNull
  public final ImageView CloseButton;

  /**
   * Only the third product exists in this layout. The field names match FragmentPaywallBinding,
   * but the two classes are separate types and code written against one does not accept the other.
   */
  @NonNull
  public final LinearLayout Product3Layout;

  @NonNull
  public final TextView Product3PeriodText;

  @NonNull
  public final TextView Product3PrizeText;

  @NonNull
  public final TextView Product3TrialText;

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
  private FragmentPaywallV2Binding(@NonNull FrameLayout rootView, @NonNull TextView BenefitsText,
      @NonNull TextView CancelText, @NonNull ImageView CloseButton,
      @NonNull LinearLayout Product3Layout, @NonNull TextView Product3PeriodText,
      @NonNull TextView Product3PrizeText, @NonNull TextView Product3TrialText,
      @NonNull AppCompatButton SubscribeButton, @NonNull TextView SubtitleText,
      @NonNull TextView TermsText, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BenefitsText = BenefitsText;
    this.CancelText = CancelText;
    this.CloseButton = CloseButton;
    this.Product3Layout = Product3Layout;
    this.Product3PeriodText = Product3PeriodText;
    this.Product3PrizeText = Product3PrizeText;
    this.Product3TrialText = Product3TrialText;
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
  public static FragmentPaywallV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paywall_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first missing view, whose full resource name goes into the
    // NullPointerException message.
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

      // Arguments must follow the constructor's parameter order. The TextViews are interchangeable
      // to the compiler, so a swap binds the wrong view silently.
      return new FragmentPaywallV2Binding((FrameLayout) rootView, BenefitsText, CancelText,
          CloseButton, Product3Layout, Product3PeriodText, Product3PrizeText, Product3TrialText,
          SubscribeButton, SubtitleText, TermsText, TitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
