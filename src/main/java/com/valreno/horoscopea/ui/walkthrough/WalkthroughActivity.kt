package com.valreno.horoscopea.ui.walkthrough

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.business.model.Walkthrough
import com.valreno.horoscopea.databinding.ActivityWalkthroughBinding
import com.valreno.horoscopea.ui.home.HomeListDecorator
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchActions
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchAdapter
import com.valreno.horoscopea.ui.walkthrough.pages.WalkthroughStep04Fragment
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

/**
 * Onboarding: the user picks a sign, the last page names it and its Next opens Home.
 */
class WalkthroughActivity : HoroscopeaActivity(), WalkthroughActions, HoroscopeMatchActions {

    private var _binding: ActivityWalkthroughBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val horoscopeList = arrayListOf<HoroscopeSign>()
        // The list is in enum order, so position equals ordinal.
        horoscopeList.addAll(HoroscopeSign.values())

        binding.HoroscopeListRecyclerView.setHasFixedSize(true)
        binding.HoroscopeListRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.HoroscopeListRecyclerView.adapter = HoroscopeMatchAdapter(this, horoscopeList)
        binding.HoroscopeListRecyclerView.addItemDecoration(HomeListDecorator(this))

        // Back from the last page returns to the sign list.
        supportFragmentManager.addOnBackStackChangedListener {
            // A count of 0 means the last page was popped, so the sign list comes back.
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.SignLayout.visibility = View.VISIBLE
                binding.WalkthroughContainer.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun selectHoroscope(horoscope: HoroscopeSign) {
        // The choice is held only in Walkthrough. LocalData is written in startHoroscope, so
        // backing out of the last page saves nothing.
        Walkthrough.getInstance().horoscope = horoscope.ordinal

        binding.SignLayout.visibility = View.GONE
        binding.WalkthroughContainer.visibility = View.VISIBLE
        // Adding the page to the back stack makes back pop it, which the listener above turns into
        // the list again.
        supportFragmentManager.beginTransaction()
            .replace(binding.WalkthroughContainer.id, WalkthroughStep04Fragment())
            .addToBackStack(null)
            .commit()
    }

    override fun startHoroscope() {
        LocalData.getInstance(this).walkthroughSign = Walkthrough.getInstance().horoscope
        // Home opens with no delay.
        launchHomeActivity(0L, true)
    }
}
