package com.valreno.horoscopea.ui.paywall

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeaPaywall
import com.valreno.horoscopea.databinding.FragmentPaywallV2Binding
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith

/**
 * Full-screen paywall dialog offering a single subscription product, with texts,
 * sizes and colors taken from the stored paywall configuration.
 */
class PaywallV2Dialog : DialogFragment() {

    private var _binding: FragmentPaywallV2Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme; it has to be set in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Whether back or an outside tap can dismiss the dialog comes from the stored paywall
        // config, so it is read before the view is built.
        isCancelable = LocalData.getInstance(context).getPaywall(context).backEnabled
        _binding = FragmentPaywallV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared when the view is destroyed so it does not hold the old views; the
        // binding getter must not be used after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val paywall: HoroscopeaPaywall = LocalData.getInstance(context).getPaywall(context)

            // Only the fourth subscription product is offered here
            val product3 = LocalData.getInstance(context).subscriptionProducts[3]

            // Holds the benefits text for the current language; it stays empty when the language
            // code is outside 0..4, so the benefits view is then blank.
            var benefits = ""
            binding.TitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.titleSize.toFloat())
            binding.BenefitsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.benefitsSize.toFloat())
            binding.SubtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.subtitleSize.toFloat())
            binding.CancelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.cancelSize.toFloat())
            binding.TermsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.termsSize.toFloat())
            binding.SubscribeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.buttonSize.toFloat())

            // Setup price
            if (product3 != null) {
                binding.Product3PrizeText.text = product3.product.price.formatted
            }

            // 0 = en, 1 = es, 2 = it, 3 = pt, 4 = fr
            when (LocalData.getInstance(context).language) {
                0 -> {
                    binding.TitleText.text = paywall.subtitleEn
                    benefits = paywall.benefitsEn
                    binding.SubtitleText.text = paywall.dealEn
                    // An empty configured period falls back to the bundled string for the same
                    // language.
                    binding.Product3PeriodText.text = if (!paywall.product4PeriodEn.isEmpty()) paywall.product4PeriodEn else requireContext().getString(R.string.paywall_product1_period_en)
                    binding.SubscribeButton.text = paywall.buttonEn
                    binding.CancelText.text = paywall.cancelEn
                    binding.TermsText.text = paywall.termsEn
                }
                1 -> {
                    binding.TitleText.text = paywall.subtitleEs
                    benefits = paywall.benefitsEs
                    binding.SubtitleText.text = paywall.dealEs
                    binding.Product3PeriodText.text = if (!paywall.product4PeriodEs.isEmpty()) paywall.product4PeriodEs else requireContext().getString(R.string.paywall_product1_period_es)
                    binding.SubscribeButton.text = paywall.buttonEs
                    binding.CancelText.text = paywall.cancelEs
                    binding.TermsText.text = paywall.termsEs
                }
                2 -> {
                    binding.TitleText.text = paywall.subtitleIt
                    benefits = paywall.benefitsIt
                    binding.SubtitleText.text = paywall.dealIt
                    binding.Product3PeriodText.text = if (!paywall.product4PeriodIt.isEmpty()) paywall.product4PeriodIt else requireContext().getString(R.string.paywall_product1_period_it)
                    binding.SubscribeButton.text = paywall.buttonIt
                    binding.CancelText.text = paywall.cancelIt
                    binding.TermsText.text = paywall.termsIt
                }
                3 -> {
                    binding.TitleText.text = paywall.subtitlePt
                    benefits = paywall.benefitsPt
                    binding.SubtitleText.text = paywall.dealPt
                    binding.Product3PeriodText.text = if (!paywall.product4PeriodPt.isEmpty()) paywall.product4PeriodPt else requireContext().getString(R.string.paywall_product1_period_pt)
                    binding.SubscribeButton.text = paywall.buttonPt
                    binding.CancelText.text = paywall.cancelPt
                    binding.TermsText.text = paywall.termsPt
                }
                4 -> {
                    binding.TitleText.text = paywall.subtitleFr
                    benefits = paywall.benefitsFr
                    binding.SubtitleText.text = paywall.dealFr
                    binding.Product3PeriodText.text = if (!paywall.product4PeriodFr.isEmpty()) paywall.product4PeriodFr else requireContext().getString(R.string.paywall_product1_period_fr)
                    binding.SubscribeButton.text = paywall.buttonFr
                    binding.CancelText.text = paywall.cancelFr
                    binding.TermsText.text = paywall.termsFr
                }
                else -> {}
            }

            // The flag overload of Html.fromHtml exists from Android N; older releases only have
            // the one-argument form.
            binding.BenefitsText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(benefits, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(benefits)
            }

            // Customize layout
            if (paywall.closeEnabled) {
                binding.CloseButton.visibility = View.VISIBLE
                // A color is applied only when it is non-empty and not "default"; otherwise the
                // layout's color stays. Color.parseColor accepts forms such as "#RRGGBB" or
                // "#AARRGGBB".
                if (paywall.closeColor.isNotEmpty() && paywall.closeColor != "default") {
                    binding.CloseButton.setColorFilter(Color.parseColor(paywall.closeColor))
                }
            } else binding.CloseButton.visibility = View.GONE

            if (paywall.cancelEnabled) {
                binding.CancelText.visibility = View.VISIBLE
                if (paywall.cancelColor.isNotEmpty() && paywall.cancelColor != "default") {
                    binding.CancelText.setTextColor(Color.parseColor(paywall.cancelColor))
                }
            } else binding.CancelText.visibility = View.GONE

            if (paywall.termsColor.isNotEmpty() && paywall.termsColor != "default") binding.TermsText.setTextColor(Color.parseColor(paywall.termsColor))
            if (paywall.titleColor.isNotEmpty() && paywall.titleColor != "default") binding.TitleText.setTextColor(Color.parseColor(paywall.titleColor))
            if (paywall.benefitsColor.isNotEmpty() && paywall.benefitsColor != "default") binding.BenefitsText.setTextColor(Color.parseColor(paywall.benefitsColor))
            if (paywall.subtitleColor.isNotEmpty() && paywall.subtitleColor != "default") binding.SubtitleText.setTextColor(Color.parseColor(paywall.subtitleColor))
            if (paywall.buttonColor.isNotEmpty() && paywall.buttonColor != "default") binding.SubscribeButton.setTextColor(Color.parseColor(paywall.buttonColor))
            if (paywall.buttonBackground.isNotEmpty() && paywall.buttonBackground != "default") binding.SubscribeButton.setBackgroundColor(Color.parseColor(paywall.buttonBackground))

            if (paywall.beatAnimationEnabled) {
                // Create animations
                val scaleUpX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f)
                val scaleUpY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
                val animator = ObjectAnimator.ofPropertyValuesHolder(binding.SubscribeButton, scaleUpX, scaleUpY)
                // An INFINITE repeat count loops the animation forever; REVERSE makes each cycle
                // grow to 1.1x and shrink back, so one full beat takes 1200 ms (600 up, 600 down).
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ObjectAnimator.REVERSE
                animator.duration = 600
                animator.start()
            }

            if (paywall.product3TrialColor.isNotEmpty() && paywall.product3TrialColor != "default") {
                binding.Product3TrialText.setTextColor(Color.parseColor(paywall.product3TrialColor))
            }
            if (paywall.product3PrizeColor.isNotEmpty() && paywall.product3PrizeColor != "default") {
                binding.Product3PrizeText.setTextColor(Color.parseColor(paywall.product3PrizeColor))
            }
            if (paywall.product3PeriodColor.isNotEmpty() && paywall.product3PeriodColor != "default") {
                binding.Product3PeriodText.setTextColor(Color.parseColor(paywall.product3PeriodColor))
            }

            // Marks the only product box as chosen, so its selected-state styling shows without a
            // tap.
            binding.Product3Layout.isSelected = true

            // dismissAllowingStateLoss still closes the dialog when state was already saved, where
            // dismiss would throw.
            binding.CloseButton.setExtendedClickListener { dismissAllowingStateLoss() }
            binding.TermsText.setExtendedClickListener {
                try {
                    // A host activity of another type throws ClassCastException here, which is
                    // caught so a terms tap then does nothing.
                    (activity as HoroscopeaActivity).launchWebActivity(paywall.termsUrl, binding.TermsText.text.toString())
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }
            }
            // The subscribe listener is only set when setup finished without throwing, so the
            // product is the one read at the top of this block.
            binding.SubscribeButton.setExtendedClickListener { launchSubscription(product3!!) }
        } catch (e: NullPointerException) {
            // A null product or config field reached during setup closes the paywall instead of
            // showing a half-filled screen.
            dismissAllowingStateLoss()
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range index on the product list is caught here, so a list with fewer than
            // four products closes the paywall instead of crashing.
            dismissAllowingStateLoss()
        }
    }

    /**
     * onError is called for both failures and user cancels; the flag tells them apart.
     */
    private fun launchSubscription(selectedProduct: Package) {
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(requireActivity(), selectedProduct.product).build(),
            onError = { _, userCancelled ->
                handlePurchaseError(userCancelled)
            },
            onSuccess = { _, _ ->
                handlePurchaseSuccess()
            }
        )
    }

    /**
     * The premium flag is saved before the toast, so it stays set even if the fragment is detached
     * and the toast throws.
     */
    private fun handlePurchaseSuccess() {
        try {
            LocalData.getInstance(context).setIsPremium(true)
            // requireContext throws IllegalStateException once the fragment is detached, which can
            // happen before the purchase callback runs.
            Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_success), Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Context may be null if fragment detached
        }
    }

    private fun handlePurchaseError(userCancelled: Boolean) {
        // A user who backs out of the purchase flow gets no error toast.
        if (!userCancelled) {
            try {
                Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_error), Toast.LENGTH_LONG).show()
            } catch (e: IllegalStateException) {
                // Context may be null if fragment detached
            }
        }
    }

    companion object {
        fun newInstance(): PaywallV2Dialog {
            return PaywallV2Dialog()
        }
    }
}
