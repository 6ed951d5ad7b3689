package com.valreno.horoscopea.ui.horoscope.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.LayoutHoroscopeMatchSignBinding
import com.valreno.horoscopea.util.listeners.setExtendedClickListener

/**
 * Shows every sign in the given list as a tappable card and reports the tapped sign through
 * callback; the list is read by position and never changed here.
 */
class HoroscopeMatchAdapter(val callback: HoroscopeMatchActions,
                            private val horoscopeList: ArrayList<HoroscopeSign>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = horoscopeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val horoscope = horoscopeList[position]
        // Only one view holder type is ever created, so the check always passes; other holder
        // types would be left unbound.
        if (holder is HoroscopeViewHolder) holder.bind(horoscope)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutHoroscopeMatchSignBinding.inflate(inflater, parent, false)
        return HoroscopeViewHolder(binding)
    }

    inner class HoroscopeViewHolder(private val binding: LayoutHoroscopeMatchSignBinding):
        RecyclerView.ViewHolder(binding.root) {
        private val horoscopeLayout: View = binding.root
        private val horoscopeImage: ImageView = binding.HoroscopeImage
        private val horoscopeName: TextView = binding.HoroscopeNameText
        private val horoscopeDate: TextView = binding.HoroscopeDateText

        /**
         * The click listener is replaced on every bind, so a recycled card always reports the sign
         * it currently shows.
         */
        fun bind(horoscope: HoroscopeSign) {

            val context = horoscopeLayout.context

            horoscopeLayout.setExtendedClickListener {
                callback.selectHoroscope(horoscope)
            }

            // signName, signDate and signImage are resource ids, resolved against the card's own
            // context.
            horoscopeName.text = context.getString(horoscope.signName)
            horoscopeDate.text = context.getString(horoscope.signDate)
            horoscopeImage.setImageResource(horoscope.signImage)
        }
    }
}
