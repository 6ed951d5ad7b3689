package com.valreno.horoscopea.ui.horoscope.pages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteHoroscopeData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteSignMatchActions
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.business.model.HoroscopeSignMatch
import com.valreno.horoscopea.databinding.FragmentHoroscopeMatchBinding
import com.valreno.horoscopea.ui.home.HomeListDecorator
import com.valreno.horoscopea.ui.match.HoroscopeMatchResultActivity

/**
 * Lets the user pick a second sign, fetches the match for it and the stored sign, then opens the
 * result screen and may show an interstitial on return.
 */
class HoroscopeMatchFragment : Fragment(), HoroscopeMatchActions, RemoteSignMatchActions {
    private var _binding: FragmentHoroscopeMatchBinding? = null

    private val binding: FragmentHoroscopeMatchBinding get() = _binding!!

    private lateinit var horoscopeSign: HoroscopeSign

    private var admobInterstitialAd: InterstitialAd? = null
    private var admobInterstitialAdLoaded = false

    var interstitialAppbrainBuilder: InterstitialBuilder? = null

    /**
     * Set on a sign tap and cleared by either match callback, so only one match request is in
     * flight at a time.
     */
    private var ignoreClicks = false

    /**
     * Runs each time the result screen returns: counts the navigation first, so the ad checks
     * below see the updated count.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // result received
        LocalData.getInstance(requireContext()).incrementHoroscopeMatchNavigations()
        // The AdMob interstitial is preferred; the AppBrain one is tried only when AdMob is not
        // ready or not due.
        if (showHoroscopeMatchAd()) {
            showHoroscopeInterstitialAd()
        } else if (showHoroscopeMatchAppbrainAd()) {
            showHoroscopeInterstitialAppbrainAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localData = LocalData.getInstance(requireContext())
        // Read once per fragment instance; a sign changed elsewhere shows only after the fragment
        // is recreated.
        horoscopeSign = localData.horoscopeSign

        // Loaded up front so an ad can be ready when the user comes back from the result screen.
        loadInterstitialAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentHoroscopeMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSignMatchReceivedError() {
        // Cleared before the snackbar so a failed request never blocks later taps.
        ignoreClicks = false

        // The binding is null once the view is destroyed, and binding then throws
        // NullPointerException.
        try {
            // error
            Snackbar.make(binding.ParentLayout, getString(R.string.generic_error), Snackbar.LENGTH_SHORT).show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onSignMatchReceivedSuccess(horoscopeSignMatch: HoroscopeSignMatch) {
        // requireContext and requireActivity throw IllegalStateException when the reply arrives
        // after the fragment is detached.
        try {
            ignoreClicks = false

            // success, save it to cache
            LocalData.getInstance(requireContext()).horoscopeSignMatch = horoscopeSignMatch

            // navigate to next screen
            val intent = Intent(requireActivity(), HoroscopeMatchResultActivity::class.java)
            resultLauncher.launch(intent)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHoroscopeSignHeader()
        loadHoroscopeList()
    }

    override fun selectHoroscope(horoscope: HoroscopeSign) {
        if (!ignoreClicks) {
            ignoreClicks = true

            // Saved before the request, so the result screen can read both signs from local data.
            LocalData.getInstance(requireContext()).horoscopeOtherSign = horoscope //keep the other sign

            val currentLocale = LocalData.getInstance(requireContext()).currentLocale

            val currentSignQuery = getString(horoscopeSign.signQuery)
            val selectedSignQuery = getString(horoscope.signQuery)
            RemoteHoroscopeData.getSignMatch(currentLocale, currentSignQuery, selectedSignQuery, this)
        }
    }

    private fun loadHoroscopeList() {
        val horoscopeList = arrayListOf<HoroscopeSign>()
        horoscopeList.addAll(HoroscopeSign.values())

        binding.HoroscopeListRecyclerView.setHasFixedSize(true)
        // Two rows that scroll sideways.
        binding.HoroscopeListRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        val adapter = HoroscopeMatchAdapter(this, horoscopeList)
        binding.HoroscopeListRecyclerView.adapter = adapter
        binding.HoroscopeListRecyclerView.addItemDecoration(HomeListDecorator(requireContext()))
    }

    private fun loadHoroscopeSignHeader() {
        binding.HoroscopeImage.setImageResource(horoscopeSign.signImage)
        binding.HoroscopeNameText.text = getString(horoscopeSign.signName)
        binding.HoroscopeDateText.text = getString(horoscopeSign.signDate)
    }

    private fun loadInterstitialAd() {
        val localData = LocalData.getInstance(requireContext())
        // No ad is requested for premium users or when the configuration disables this
        // interstitial.
        if (localData.configuration.adInterstitialHoroscopeMatchAvailable && !localData.isPremium) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                requireContext(), getString(R.string.ca_app_pub_horoscope_match_interstitial_id), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        admobInterstitialAd = null
                        admobInterstitialAdLoaded = false
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobInterstitialAd = interstitialAd
                        admobInterstitialAdLoaded = true
                    }
                })
        }
    }

    private fun showHoroscopeInterstitialAd() {
        val interstitialAd = admobInterstitialAd
        if (interstitialAd != null) {
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dismissal consumes the ad, so a new one is loaded for the next due
                    // navigation.
                    admobInterstitialAdLoaded = false
                    loadInterstitialAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    admobInterstitialAd = null
                    admobInterstitialAdLoaded = false
                    // Falls back to AppBrain so the due ad slot is still used.
                    showHoroscopeInterstitialAppbrainAd()
                }

                override fun onAdShowedFullScreenContent() { /* not used */
                }
            }
            interstitialAd.show(requireActivity())
        }
    }

    private fun showHoroscopeInterstitialAppbrainAd() {
        // The builder is kept in a field so onAdLoaded can show the same preloaded interstitial.
        interstitialAppbrainBuilder = InterstitialBuilder.create().setListener(object: InterstitialListener {
            override fun onAdLoaded() {
                // Called when an interstitial has been loaded.
                interstitialAppbrainBuilder?.show(requireActivity())
            }

            override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) {
                // Called when an interstitial cannot be loaded
            }

            override fun onPresented() {
                // Called when an interstitial was shown to the user.
            }

            override fun onDismissed(clickedAd: Boolean) {
                // Called when an interstitial was closed (by the user).
            }

            override fun onClick() {
                // Called when an interstitial was clicked.
            }

        }).preload(requireContext())
    }

    /**
     * Due on every Nth navigation, with N from configuration; for example with N = 3 the ad shows
     * after navigations 3, 6, 9. N of zero makes the modulo throw ArithmeticException.
     */
    private fun showHoroscopeMatchAd(): Boolean {
        val localData = LocalData.getInstance(requireContext())
        return localData.configuration.adInterstitialHoroscopeMatchAvailable
                && !localData.isPremium
                && (localData.horoscopeMatchNavigations % localData.configuration.adInterstitialHoroscopeMatchNumber == 0)
                && admobInterstitialAd != null
                && admobInterstitialAdLoaded
    }

    /**
     * Same schedule as the AdMob check, without needing a loaded AdMob ad, since the AppBrain ad
     * is loaded on demand.
     */
    private fun showHoroscopeMatchAppbrainAd(): Boolean {
        val localData = LocalData.getInstance(requireContext())
        return localData.configuration.adInterstitialHoroscopeMatchAvailable
                && !localData.isPremium
                && (localData.horoscopeMatchNavigations % localData.configuration.adInterstitialHoroscopeMatchNumber == 0)
    }
}
