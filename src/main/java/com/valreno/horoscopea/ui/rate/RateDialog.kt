package com.valreno.horoscopea.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.valreno.horoscopea.databinding.FragmentConfettiRateBinding
import com.valreno.horoscopea.util.listeners.setExtendedClickListener

/**
 * Rate prompt on the confetti layout: happy forwards to the host's rate, sad dismisses. Unlike
 * ConfettiRateDialog it does not mark confettiDone.
 */
class RateDialog : DialogFragment() {

    companion object {
        fun newInstance() = RateDialog()
    }

    private var _binding: FragmentConfettiRateBinding? = null
    private var callback: RateDialogActions? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that does not implement RateDialogActions leaves callback null, so the happy
        // choice then only closes the dialog.
        callback = activity as? RateDialogActions
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfettiRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.SadImage.setExtendedClickListener {
            // dismissAllowingStateLoss still closes the dialog when the tap arrives after the host
            // has saved its state, where dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.HappyImage.setExtendedClickListener {
            // The host's rate runs before the dialog goes away.
            callback?.rate()
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only from onStart; the dialog is widened to the screen width.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }
}
