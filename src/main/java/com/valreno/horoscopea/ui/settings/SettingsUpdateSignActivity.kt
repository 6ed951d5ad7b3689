package com.valreno.horoscopea.ui.settings

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.databinding.ActivitySettingsUpdateSignBinding
import com.valreno.horoscopea.ui.home.HomeListDecorator
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchActions
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchAdapter
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

/**
 * Lets the user change the sign picked in the walkthrough; Next saves it and returns.
 */
class SettingsUpdateSignActivity : HoroscopeaActivity(), HoroscopeMatchActions {

    private var _binding: ActivitySettingsUpdateSignBinding? = null
    private val binding get() = _binding!!

    private lateinit var signAdapter: SelectedSignAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsUpdateSignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        // A stored -1 means no sign has been chosen yet.
        val walkthroughSign = LocalData.getInstance(this).walkthroughSign
        val horoscopeList = arrayListOf<HoroscopeSign>()
        // The list is in enum order, so a card's position equals its sign's ordinal. Both selected
        // and selectHoroscope rely on that.
        horoscopeList.addAll(HoroscopeSign.values())

        signAdapter = SelectedSignAdapter(this, horoscopeList)
        // No stored sign means Home shows the first one, so that one starts selected.
        signAdapter.selected = if (walkthroughSign != -1) walkthroughSign else 0

        binding.HoroscopeListRecyclerView.setHasFixedSize(true)
        binding.HoroscopeListRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.HoroscopeListRecyclerView.adapter = signAdapter
        binding.HoroscopeListRecyclerView.addItemDecoration(HomeListDecorator(this))

        binding.NextButton.setExtendedClickListener {
            // This stores the selected position, an ordinal, in place of the walkthrough's choice,
            // then returns to Settings.
            LocalData.getInstance(this).walkthroughSign = signAdapter.selected
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun selectHoroscope(horoscope: HoroscopeSign) {
        // notifyDataSetChanged rebinds every card so that the previously selected card dims again.
        signAdapter.selected = horoscope.ordinal
        signAdapter.notifyDataSetChanged()
    }

    /**
     * The sign cards of HoroscopeMatchAdapter; the selected card is shown at full opacity, the
     * others dimmed.
     */
    private class SelectedSignAdapter(callback: HoroscopeMatchActions, horoscopeList: ArrayList<HoroscopeSign>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Views and binding come from the wrapped adapter; this class only adds the selection
         * look.
         */
        private val signAdapter = HoroscopeMatchAdapter(callback, horoscopeList)
        /**
         * An adapter position, which is the same as the sign's ordinal.
         */
        var selected = 0

        override fun getItemCount(): Int = signAdapter.itemCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            signAdapter.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            signAdapter.onBindViewHolder(holder, position)
            // This is set after the wrapped bind and on every bind, so a recycled holder never
            // keeps another card's look. The selected card gets 1f, every other card 0.5f.
            holder.itemView.isSelected = position == selected
            holder.itemView.alpha = if (position == selected) 1f else 0.5f
        }
    }
}
