package com.valreno.horoscopea.ui.confetti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.databinding.FragmentConfettiRateBinding
import com.valreno.horoscopea.ui.rate.RateDialogActions
import com.valreno.horoscopea.util.listeners.setExtendedClickListener

/**
 * Rating prompt whose happy choice forwards to the host activity's rate action.
 */
class ConfettiRateDialog : DialogFragment() {

    companion object {
        fun newInstance() = ConfettiRateDialog()
    }

    private var _binding: FragmentConfettiRateBinding? = null
    private var callback: RateDialogActions? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is checked here so that a host not implementing RateDialogActions fails at
        // once, before any click can need it.
        callback = try {
            activity as RateDialogActions?
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement "+ RateDialogActions::class.java.canonicalName)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Tapping outside or pressing back dismisses the dialog, just like the sad choice.
        isCancelable = true

        _binding = FragmentConfettiRateBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marked as shown as soon as the view exists, whether or not the user picks an answer.
        LocalData.getInstance(requireContext()).confettiDone = true

        binding.SadImage.setExtendedClickListener {
            // The state-loss variant lets dismissal work even after the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.HappyImage.setExtendedClickListener {
            callback?.rate()
            dismissAllowingStateLoss()
        }

    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            // Set in onStart because the dialog window exists only by then; it widens to full
            // width.
            dialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

    }

}
