package com.valreno.horoscopea.util.ui

import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.paywall.PaywallDialog

open class HoroscopeaFragment : Fragment() {

    fun loadHoroscopeBanner(bannerLayout: LinearLayoutCompat) {
        // requireContext and requireActivity throw IllegalStateException when the fragment is
        // detached, and the cast fails if the host is not a HoroscopeaActivity; both are caught,
        // so the banner is just skipped.
        try {
            val instance = LocalData.getInstance(requireContext())
            (requireActivity() as HoroscopeaActivity).launchBottomBanner(
                containerLayout = bannerLayout,
                show = instance.configuration.adBannerHoroscopeAvailable && !instance.isPremium,
                unit = this.getString(R.string.ca_app_pub_horoscope_banner_id)
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    fun showPaywall(registerEvents: Boolean = false){
        // The dialog is added 200 ms later on the main thread, whatever the fragment's state is by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({
            bindingPaywallDialog(PaywallDialog.newInstance(registerEvents))
        }, 200)
    }

    fun showPaywallDialog(): Boolean {
        val instance = LocalData.getInstance(requireContext())
        // The paywall is offered only to non-premium users, when config enables it and products
        // have loaded.
        return !instance.isPremium && instance.configuration.paywallAvailable && instance.subscriptionProducts != null
    }

    private fun bindingPaywallDialog(paywallDialog: PaywallDialog) {
        val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        ft.add(paywallDialog, "TAG")
        // This still commits after the activity has saved its state, where commit() would throw.
        ft.commitAllowingStateLoss()
    }
}
