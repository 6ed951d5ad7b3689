package com.valreno.horoscopea.ui.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchActions
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchAdapter

/**
 * The Home sign grid: the sign cards of HoroscopeMatchAdapter, with a tap loading that sign's
 * horoscope. The list is shared with the caller, which refills it and notifies this adapter.
 */
class HomeListAdapter(callback: HomeActions, horoscopeList: ArrayList<HoroscopeSign>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every call is delegated to this adapter, so holders it creates are also bound by it. Its
     * taps are forwarded to the Home callback as loadHoroscope.
     */
    private val signAdapter = HoroscopeMatchAdapter(object : HoroscopeMatchActions {
        override fun selectHoroscope(horoscope: HoroscopeSign) {
            callback.loadHoroscope(horoscope)
        }
    }, horoscopeList)

    /**
     * The count comes from the delegate, so it follows the list that adapter reads.
     */
    override fun getItemCount(): Int = signAdapter.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        signAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        signAdapter.onBindViewHolder(holder, position)
}
