package com.valreno.horoscopea.ui.horoscope.match

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteHoroscopeData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteSignMatchActions
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.business.model.HoroscopeSignMatch
import com.valreno.horoscopea.databinding.ActivityHoroscopeSignMatchBinding
import com.valreno.horoscopea.ui.home.HomeListDecorator
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchActions
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchAdapter
import com.valreno.horoscopea.ui.match.HoroscopeMatchResultActivity
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

/**
 * Match picker (opened from Home and from the sign screen): the stored sign on top, a tap on
 * one of the twelve signs fetches the match and opens the result screen.
 */
class HoroscopeSignMatchActivity : HoroscopeaActivity(), HoroscopeMatchActions, RemoteSignMatchActions {

    private var _binding: ActivityHoroscopeSignMatchBinding? = null
    private val binding get() = _binding!!

    private lateinit var horoscopeSign: HoroscopeSign

    // Set on a sign tap and cleared by either match callback, so only one request is in flight.
    private var ignoreClicks = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHoroscopeSignMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lifecycle listener is given this activity before any ad banner is launched below.
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)
        horoscopeSign = localData.horoscopeSign

        // The banner shows only when the configuration enables it for this screen and the user is
        // not premium.
        launchBottomBanner(
            binding.BannerLayout,
            binding.RemoveAdsText,
            binding.RemoveAdsSeparator,
            localData.configuration.adBannerHoroscopeMatchAvailable && !localData.isPremium,
            getString(R.string.ca_app_pub_horoscope_match_banner_id)
        )

        setSupportActionBar(binding.HeaderToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.HoroscopeImage.setImageResource(horoscopeSign.signImage)
        binding.HoroscopeNameText.text = getString(horoscopeSign.signName)
        binding.HoroscopeDateText.text = getString(horoscopeSign.signDate)

        val horoscopeList = arrayListOf<HoroscopeSign>()
        // Every sign is offered, including the user's own, so a sign can be matched with itself.
        horoscopeList.addAll(HoroscopeSign.values())

        // The grid has two columns. The staggered layout lets cards of different heights pack
        // without aligned rows.
        binding.HoroscopeListRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.HoroscopeListRecyclerView.adapter = HoroscopeMatchAdapter(this, horoscopeList)
        binding.HoroscopeListRecyclerView.addItemDecoration(HomeListDecorator(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes this screen. The item still goes to super, whose return value is passed
            // back.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Taps arriving while a match request is pending are dropped.
     */
    override fun selectHoroscope(horoscope: HoroscopeSign) {
        if (!ignoreClicks) {
            ignoreClicks = true

            // Saved before the request, so the result screen can read both signs from local data.
            LocalData.getInstance(this).horoscopeOtherSign = horoscope

            // The stored sign goes first and the tapped sign second, both as their query strings.
            RemoteHoroscopeData.getSignMatch(
                LocalData.getInstance(this).currentLocale,
                getString(horoscopeSign.signQuery),
                getString(horoscope.signQuery),
                this
            )
        }
    }

    /**
     * Clearing the flag first lets the user pick another sign on returning from the result screen.
     */
    override fun onSignMatchReceivedSuccess(horoscopeSignMatch: HoroscopeSignMatch) {
        ignoreClicks = false

        // The match is stored before the result screen starts, since that screen reads it from
        // local data.
        LocalData.getInstance(this).horoscopeSignMatch = horoscopeSignMatch
        startActivity(Intent(this, HoroscopeMatchResultActivity::class.java))
    }

    override fun onSignMatchReceivedError() {
        ignoreClicks = false

        // The reply may arrive after onDestroy cleared the binding; the message is then dropped.
        try {
            Snackbar.make(binding.ParentLayout, getString(R.string.generic_error), Snackbar.LENGTH_SHORT).show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
