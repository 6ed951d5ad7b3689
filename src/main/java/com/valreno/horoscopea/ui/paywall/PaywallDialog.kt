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
import com.valreno.horoscopea.databinding.FragmentPaywallBinding
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.purchaseWith

class PaywallDialog: DialogFragment() {

    private var _binding : FragmentPaywallBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var selectedPlanLayout: View? = null
    private var selectedPlan: Int = -1

    companion object {
        fun newInstance(): PaywallDialog {
            return PaywallDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The paywall config decides whether back press or an outside tap can dismiss the dialog.
        isCancelable = LocalData.getInstance(context).getPaywall(context).backEnabled
        _binding = FragmentPaywallBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null product list, fewer than three products or a null binding ends in one of the two
        // catches below, which dismiss the dialog instead of showing a half-built paywall.
        try {
            val paywall = LocalData.getInstance(context).getPaywall(context)
            // Needs at least three entries; indexes 0 to 2 map to the three plan layouts, and each
            // entry may itself be null.
            val subscriptionProducts = LocalData.getInstance(context).subscriptionProducts!!
            val product1 = subscriptionProducts[0]
            val product2 = subscriptionProducts[1]
            val product3 = subscriptionProducts[2]
            var benefits = ""
            binding.TitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.titleSize.toFloat())
            binding.BenefitsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.benefitsSize.toFloat())
            binding.SubtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.subtitleSize.toFloat())
            binding.ProductDealText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.dealSize.toFloat())
            binding.CancelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.cancelSize.toFloat())
            binding.TermsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.termsSize.toFloat())
            binding.SubscribeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.buttonSize.toFloat())
            binding.Product1PeriodText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product1PeriodSize.toFloat())
            binding.Product2PeriodText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product2PeriodSize.toFloat())
            binding.Product3PeriodText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product3PeriodSize.toFloat())
            binding.Product1PrizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product1PrizeSize.toFloat())
            binding.Product2PrizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product2PrizeSize.toFloat())
            binding.Product3PrizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product3PrizeSize.toFloat())
            binding.Product1TrialText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product1TrialSize.toFloat())
            binding.Product2TrialText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product2TrialSize.toFloat())
            binding.Product3TrialText.setTextSize(TypedValue.COMPLEX_UNIT_SP, paywall.product3TrialSize.toFloat())
            // A null product keeps the layout's placeholder price text.
            if (product1 != null) binding.Product1PrizeText.text = product1.product.price.formatted
            if (product2 != null) binding.Product2PrizeText.text = product2.product.price.formatted
            if (product3 != null) binding.Product3PrizeText.text = product3.product.price.formatted
            // Language codes 0 to 4 select En, Es, It, Pt and Fr. Any other value leaves every
            // text at its layout default and the benefits empty.
            when(LocalData.getInstance(context).language) {
                0 -> {
                    binding.TitleText.text = paywall.titleEn
                    benefits = paywall.benefitsEn
                    binding.SubtitleText.text = paywall.subtitleEn
                    binding.ProductDealText.text = paywall.dealEn
                    binding.Product1PeriodText.text = paywall.product1PeriodEn
                    binding.Product2PeriodText.text = paywall.product2PeriodEn
                    binding.Product3PeriodText.text = paywall.product3PeriodEn
                    binding.Product1TrialText.text = paywall.product1TrialEn
                    binding.Product2TrialText.text = paywall.product2TrialEn
                    binding.Product3TrialText.text = paywall.product3TrialEn
                    binding.SubscribeButton.text = paywall.buttonEn
                    binding.CancelText.text = paywall.cancelEn
                    binding.TermsText.text = paywall.termsEn
                }
                1 -> {
                    binding.TitleText.text = paywall.titleEs
                    benefits = paywall.benefitsEs
                    binding.SubtitleText.text = paywall.subtitleEs
                    binding.ProductDealText.text = paywall.dealEs
                    binding.Product1PeriodText.text = paywall.product1PeriodEs
                    binding.Product2PeriodText.text = paywall.product2PeriodEs
                    binding.Product3PeriodText.text = paywall.product3PeriodEs
                    binding.Product1TrialText.text = paywall.product1TrialEs
                    binding.Product2TrialText.text = paywall.product2TrialEs
                    binding.Product3TrialText.text = paywall.product3TrialEs
                    binding.SubscribeButton.text = paywall.buttonEs
                    binding.CancelText.text = paywall.cancelEs
                    binding.TermsText.text = paywall.termsEs
                }
                2 -> {
                    binding.TitleText.text = paywall.titleIt
                    benefits = paywall.benefitsIt
                    binding.SubtitleText.text = paywall.subtitleIt
                    binding.ProductDealText.text = paywall.dealIt
                    binding.Product1PeriodText.text = paywall.product1PeriodIt
                    binding.Product2PeriodText.text = paywall.product2PeriodIt
                    binding.Product3PeriodText.text = paywall.product3PeriodIt
                    binding.Product1TrialText.text = paywall.product1TrialIt
                    binding.Product2TrialText.text = paywall.product2TrialIt
                    binding.Product3TrialText.text = paywall.product3TrialIt
                    binding.SubscribeButton.text = paywall.buttonIt
                    binding.CancelText.text = paywall.cancelIt
                    binding.TermsText.text = paywall.termsIt
                }
                3 -> {
                    binding.TitleText.text = paywall.titlePt
                    benefits = paywall.benefitsPt
                    binding.SubtitleText.text = paywall.subtitlePt
                    binding.ProductDealText.text = paywall.dealPt
                    binding.Product1PeriodText.text = paywall.product1PeriodPt
                    binding.Product2PeriodText.text = paywall.product2PeriodPt
                    binding.Product3PeriodText.text = paywall.product3PeriodPt
                    binding.Product1TrialText.text = paywall.product1TrialPt
                    binding.Product2TrialText.text = paywall.product2TrialPt
                    binding.Product3TrialText.text = paywall.product3TrialPt
                    binding.SubscribeButton.text = paywall.buttonPt
                    binding.CancelText.text = paywall.cancelPt
                    binding.TermsText.text = paywall.termsPt
                }
                4 -> {
                    binding.TitleText.text = paywall.titleFr
                    benefits = paywall.benefitsFr
                    binding.SubtitleText.text = paywall.subtitleFr
                    binding.ProductDealText.text = paywall.dealFr
                    binding.Product1PeriodText.text = paywall.product1PeriodFr
                    binding.Product2PeriodText.text = paywall.product2PeriodFr
                    binding.Product3PeriodText.text = paywall.product3PeriodFr
                    binding.Product1TrialText.text = paywall.product1TrialFr
                    binding.Product2TrialText.text = paywall.product2TrialFr
                    binding.Product3TrialText.text = paywall.product3TrialFr
                    binding.SubscribeButton.text = paywall.buttonFr
                    binding.CancelText.text = paywall.cancelFr
                    binding.TermsText.text = paywall.termsFr
                }
            }
            // The flags overload of Html.fromHtml exists only from API 24 (N); older devices use
            // the single-argument form.
            binding.BenefitsText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    benefits,
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(
                    benefits
                )
            if (paywall.closeEnabled) {
                binding.CloseButton.visibility = View.VISIBLE
                // An empty value or the literal "default" keeps the color from the layout; every
                // color below follows the same rule.
                if (paywall.closeColor.isNotEmpty() && paywall.closeColor != "default") binding.CloseButton.setColorFilter(
                    Color.parseColor(paywall.closeColor)
                )
            } else binding.CloseButton.visibility = View.GONE
            if (paywall.cancelEnabled) {
                binding.CancelText.visibility = View.VISIBLE
                if (paywall.cancelColor.isNotEmpty() && paywall.cancelColor != "default") binding.CancelText.setTextColor(
                    Color.parseColor(paywall.cancelColor)
                )
            } else binding.CancelText.visibility = View.GONE
            if (paywall.termsColor.isNotEmpty() && paywall.termsColor != "default") binding.TermsText.setTextColor(
                Color.parseColor(paywall.termsColor)
            )
            if (paywall.dealColor.isNotEmpty() && paywall.dealColor != "default") binding.ProductDealText.setTextColor(
                Color.parseColor(paywall.dealColor)
            )
            if (paywall.titleColor.isNotEmpty() && paywall.titleColor != "default") binding.TitleText.setTextColor(
                Color.parseColor(paywall.titleColor)
            )
            if (paywall.benefitsColor.isNotEmpty() && paywall.benefitsColor != "default") binding.BenefitsText.setTextColor(
                Color.parseColor(paywall.benefitsColor)
            )
            if (paywall.subtitleColor.isNotEmpty() && paywall.subtitleColor != "default") binding.SubtitleText.setTextColor(
                Color.parseColor(paywall.subtitleColor)
            )
            if (paywall.buttonColor.isNotEmpty() && paywall.buttonColor != "default") binding.SubscribeButton.setTextColor(
                Color.parseColor(paywall.buttonColor)
            )
            if (paywall.buttonBackground.isNotEmpty() && paywall.buttonBackground != "default") binding.SubscribeButton.setBackgroundColor(
                Color.parseColor(paywall.buttonBackground)
            )
            // Scales the button from its current size to 1.1 and back. Each direction takes 600
            // ms, so one full beat is 1.2 s, repeated forever.
            if (paywall.beatAnimationEnabled) {
                val beatX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f)
                val beatY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
                val beatAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.SubscribeButton, beatX, beatY)
                beatAnimator.repeatCount = ObjectAnimator.INFINITE
                beatAnimator.repeatMode = ObjectAnimator.REVERSE
                beatAnimator.duration = 600
                beatAnimator.start()
            }
            if (paywall.product1TrialColor.isNotEmpty() && paywall.product1TrialColor != "default") binding.Product1TrialText.setTextColor(
                Color.parseColor(paywall.product1TrialColor)
            )
            if (paywall.product2TrialColor.isNotEmpty() && paywall.product2TrialColor != "default") binding.Product2TrialText.setTextColor(
                Color.parseColor(paywall.product2TrialColor)
            )
            if (paywall.product3TrialColor.isNotEmpty() && paywall.product3TrialColor != "default") binding.Product3TrialText.setTextColor(
                Color.parseColor(paywall.product3TrialColor)
            )
            if (paywall.product1PrizeColor.isNotEmpty() && paywall.product1PrizeColor != "default") binding.Product1PrizeText.setTextColor(
                Color.parseColor(paywall.product1PrizeColor)
            )
            if (paywall.product2PrizeColor.isNotEmpty() && paywall.product2PrizeColor != "default") binding.Product2PrizeText.setTextColor(
                Color.parseColor(paywall.product2PrizeColor)
            )
            if (paywall.product3PrizeColor.isNotEmpty() && paywall.product3PrizeColor != "default") binding.Product3PrizeText.setTextColor(
                Color.parseColor(paywall.product3PrizeColor)
            )
            if (paywall.product1PeriodColor.isNotEmpty() && paywall.product1PeriodColor != "default") binding.Product1PeriodText.setTextColor(
                Color.parseColor(paywall.product1PeriodColor)
            )
            if (paywall.product2PeriodColor.isNotEmpty() && paywall.product2PeriodColor != "default") binding.Product2PeriodText.setTextColor(
                Color.parseColor(paywall.product2PeriodColor)
            )
            if (paywall.product3PeriodColor.isNotEmpty() && paywall.product3PeriodColor != "default") binding.Product3PeriodText.setTextColor(
                Color.parseColor(paywall.product3PeriodColor)
            )
            // A defaultPlan outside 1 to 3 highlights product 1.
            when(paywall.defaultPlan) {
                1 -> {
                    binding.Product1Layout.isSelected = true
                    selectedPlanLayout = binding.Product1Layout
                }
                2 -> {
                    binding.Product2Layout.isSelected = true
                    selectedPlanLayout = binding.Product2Layout
                }
                3 -> {
                    binding.Product3Layout.isSelected = true
                    selectedPlanLayout = binding.Product3Layout
                }
                else -> {
                    binding.Product1Layout.isSelected = true
                    selectedPlanLayout = binding.Product1Layout
                }
            }
            // Stores the raw config value, even one outside 1 to 3. The subscribe button treats
            // anything but 2 or 3 as product 1, so it still matches the highlighted layout.
            selectedPlan = paywall.defaultPlan
            binding.Product1Layout.setExtendedClickListener {
                // Clears the previous highlight first so only one plan layout is selected at a
                // time.
                selectedPlanLayout?.isSelected = false
                it.isSelected = true
                selectedPlanLayout = it
                selectedPlan = 1  // 1 for product1
            }
            binding.Product2Layout.setExtendedClickListener {
                selectedPlanLayout?.isSelected = false
                it.isSelected = true
                selectedPlanLayout = it
                selectedPlan = 2  // 2 for product2
            }
            binding.Product3Layout.setExtendedClickListener {
                selectedPlanLayout?.isSelected = false
                it.isSelected = true
                selectedPlanLayout = it
                selectedPlan = 3  // 3 for product3
            }

            // Allowing state loss avoids an IllegalStateException when the tap lands after the
            // host has saved its state.
            binding.CloseButton.setExtendedClickListener { dismissAllowingStateLoss() }
            // The terms link opens only when the host activity is a HoroscopeaActivity. Any other
            // host makes the cast throw, and the tap only logs.
            binding.TermsText.setExtendedClickListener {
                try {
                    (activity as HoroscopeaActivity).launchWebActivity(paywall.termsUrl, binding.TermsText.text.toString())
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }
            }
            binding.SubscribeButton.setExtendedClickListener {
                when(selectedPlan) {
                    // The chosen product must be non-null when the button is tapped; the null
                    // checks above guard only the price text.
                    2 -> launchSubscription(product2!!)
                    3 -> launchSubscription(product3!!)
                    else -> launchSubscription(product1!!)
                }
            }
        } catch (e: NullPointerException) {
            // Closing the dialog is the fallback whenever the product data needed to fill it is
            // missing.
            dismissAllowingStateLoss()
        } catch (e: IndexOutOfBoundsException) {
            dismissAllowingStateLoss()
        }
    }
    private fun launchSubscription(product: Package) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is tapped.
        val purchaseParams = PurchaseParams.Builder(requireActivity(), product.product).build()
        // RevenueCat reports the result asynchronously. onError passes whether the user cancelled;
        // onSuccess ends in the premium flag being set.
        Purchases.sharedInstance.purchaseWith(purchaseParams, onError = { _, userCancelled ->
            handlePurchaseError(userCancelled)
        }, onSuccess = { _, _ ->
            handlePurchaseSuccess()
        })
    }

    /**
     * Runs when the purchase completes, which may be after the dialog has been detached.
     */
    private fun handlePurchaseSuccess() {
        // Handle successful purchase
        try {
            // The premium flag is saved before anything that needs an attached fragment. If
            // requireContext then throws, the purchase is still recorded and only the toast and
            // dismiss are skipped.
            LocalData.getInstance(context).setIsPremium(true)
            Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_success), Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        } catch (_: IllegalStateException){}
    }

    private fun handlePurchaseError(userCancelled: Boolean) {
        // Handle purchase error
        if (!userCancelled) {
            // The callback can arrive after the fragment is detached, when requireContext throws;
            // the message is then dropped.
            try {
                Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_error), Toast.LENGTH_LONG).show()
            } catch (_: IllegalStateException){}
        }
    }

}
