package com.valreno.horoscopea.ui.walkthrough.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.business.model.Walkthrough
import com.valreno.horoscopea.databinding.FragmentWalkthroughStep04Binding
import com.valreno.horoscopea.ui.walkthrough.WalkthroughActions
import com.valreno.horoscopea.util.listeners.setExtendedClickListener

class WalkthroughStep04Fragment : Fragment() {

    /**
     * Backing field is only non-null between onCreateView and onDestroyView; binding throws
     * outside that window.
     */
    private var _binding: FragmentWalkthroughStep04Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWalkthroughStep04Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics event is logged only on the first app open, before handing off to the host
        // activity.
        binding.NextButton.setExtendedClickListener {
            // Notify analytics callback only if it's first open
            if (LocalData.getInstance(requireContext()).isFirstOpen()) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "onboarding_button_4")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            (activity as WalkthroughActions).startHoroscope()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onViewCreated so that a sign picked on an earlier page is
        // shown when this page comes into view.
        binding.ContentText.text = getString(R.string.walkthrough_final_content, getSign())
    }

    /**
     * Drop the binding so the fragment does not hold the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns the localized name of the sign chosen in the walkthrough.
     */
    private fun getSign(): String {
        var selectedValue = Walkthrough.getInstance().horoscope
        // -1 means no sign was selected; fall back to the first HoroscopeSign entry so the index
        // stays in range.
        if (selectedValue == -1) {
            selectedValue = 0
        }
        return getString(HoroscopeSign.values()[selectedValue].signName)
    }
}
