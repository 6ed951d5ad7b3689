package com.valreno.horoscopea.aftercall

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.databinding.ActivityAfterCallBinding
import com.valreno.horoscopea.ui.splash.SplashActivity
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import java.util.Calendar
import kotlin.random.Random

/**
 * Shown after a phone call with the call details, a daily lucky number, shortcuts and a native ad.
 */
class AfterCallActivity : AppCompatActivity() {

    private var _binding: ActivityAfterCallBinding? = null
    private val binding: ActivityAfterCallBinding
        get() = _binding!!

    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null

    // Firebase Info
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    // Call Info
    private var isAnswered : Boolean = false
    private lateinit var callTime : String
    private lateinit var callDuration : String

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding lets the views be collected after the activity is destroyed.
        _binding = null
        nativeAdLoader?.destroy(nativeAd)
        // The app-wide listener lets go of this screen once it is gone.
        if (HoroscopeaApplication.lifecycleListener.activity === this)
            HoroscopeaApplication.lifecycleListener.activity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityAfterCallBinding.inflate(layoutInflater)

        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Registering with the listener stops a background-return interstitial from appearing over
        // this screen.
        HoroscopeaApplication.lifecycleListener.attachActivity(this)
        // Get an instance of the Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logging Select Content for this activity
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "call_after_page")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        // Extracting call data from the intent
        callTime = translateField(intent.getStringExtra("callTime") ?: "Unknown")
        callDuration = translateField(intent.getStringExtra("callDuration") ?: "Unknown")
        isAnswered = intent.getBooleanExtra("isAnswered", false)


        // Initializing Toolbar and button props
        val toolbar = binding.HeaderToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Initializing Buttons
        initializeButtons()

        // Initializing native ad
        initializeNativeAd()

        // Initializing call text
        initializeCallInfo()
    }

    private fun initializeButtons() {
        // Header icon and horoscope card open the app
        arrayListOf(binding.HeaderIcon, binding.HoroscopeCard).forEach {
            it setExtendedClickListener {
                startApp()
            }
        }

        // Buttons Layout
        binding.buttonsLayout.visibility = View.VISIBLE
        // Search
        binding.searchLayout setExtendedClickListener {
            val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
            // An empty query opens the search screen without a search term.
            searchIntent.putExtra(SearchManager.QUERY, "")
            startActivity(searchIntent)
        }
        // Calendar
        binding.calendarLayout setExtendedClickListener {
            // Only this shortcut catches ActivityNotFoundException; the others rely on a matching
            // app existing.
            try {
                val calendarIntent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                startActivity(calendarIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        // Message
        binding.messageLayout setExtendedClickListener {
            val messagingIntent = Intent(Intent.ACTION_MAIN)
            messagingIntent.addCategory(Intent.CATEGORY_APP_MESSAGING)
            startActivity(messagingIntent)
        }
        // Call back
        binding.callBackLayout setExtendedClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            startActivity(dialIntent)
        }
    }

    private fun initializeNativeAd() {
        // Premium users get no ad request and the ad slot is hidden.
        if (!LocalData.getInstance(this).isPremium) {
            // Logging Select Content
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "call_load_ad")
            })

            // Create the native ad loader and start loading the ad.
            nativeAdLoader = MaxNativeAdLoader(getString(R.string.max_native_after_call_id), this).also { maxNativeAdLoader ->
                maxNativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                        // Clean up any pre-existing native ad to prevent memory leaks
                        nativeAd?.let {
                            nativeAdLoader?.destroy(nativeAd)
                        }

                        // Save ad for cleanup
                        nativeAd = ad

                        // Clear out NativeAdLayout
                        binding.NativeAdLayout.removeAllViews()

                        // Add MaxNativeAdAdView to NativeAdLayout
                        binding.NativeAdLayout.addView(nativeAdView)

                        // Logging Select Content
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "call_show_ad")
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                        // Hide this layout
                        binding.NativeAdLayout.visibility = View.GONE
                    }

                    override fun onNativeAdClicked(ad: MaxAd) {
                        // Logging Select Content
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "call_click_ad")
                        })
                    }

                } )
            }
            nativeAdLoader?.loadAd()
        } else {
            binding.NativeAdLayout.visibility = View.GONE
        }
    }

    private fun initializeCallInfo() {
        // Duration Text
        binding.DurationText.text = getString(R.string.after_call_duration, callDuration)
        // Time Text
        binding.TimeText.text = callTime
        // Status Text
        binding.StatusText.text = if (isAnswered) getString(R.string.after_call_answered) else getString(R.string.after_call_missed)
        // Lucky Number Text
        binding.LuckyText.text = getString(R.string.after_call_lucky) + " " + getTodayLuck().toString() + "%"
    }

    private fun startApp() {
        startActivity(Intent(this, SplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK drops this screen and any existing task, so the app starts
            // fresh from the splash screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Returns one number per calendar day. The first call of a day stores a new value from 80 to
     * 100 inclusive; later calls that day reuse it.
     */
    private fun getTodayLuck() : Int {
        val today = System.currentTimeMillis()
        if (LocalData.getInstance(this).luckDate == 0L) { // No Luck Number in memory
            // nextInt has an exclusive upper bound, so 101 makes 100 possible.
            LocalData.getInstance(this).setLuckNumber(Random.nextInt(80, 101))
        } else {
            val todayCalendar = Calendar.getInstance()
            todayCalendar.timeInMillis = today

            val luckDateCalendar = Calendar.getInstance()
            luckDateCalendar.timeInMillis = LocalData.getInstance(this).luckDate

            // Compares local calendar fields rather than elapsed time, so 23:59 and 00:01 count as
            // different days even two minutes apart.
            val isSameDay = (todayCalendar.get(Calendar.DAY_OF_MONTH) == luckDateCalendar.get(Calendar.DAY_OF_MONTH)
                            && todayCalendar.get(Calendar.MONTH) == luckDateCalendar.get(Calendar.MONTH)
                            && todayCalendar.get(Calendar.YEAR) == luckDateCalendar.get(Calendar.YEAR))

            if (!isSameDay) {
                LocalData.getInstance(this).setLuckNumber(Random.nextInt(80, 101))
            }
        }
        // The date is updated on every call, including same-day ones, and it is only used for the
        // same-day check.
        LocalData.getInstance(this).luckDate = today
        return LocalData.getInstance(this).luckNumber
    }

    /**
     * Only the exact "Unknown" marker is translated; any other value is shown as given.
     */
    private fun translateField(field: String): String {
        return if (field == "Unknown") {
            getString(R.string.after_call_unknown)
        } else {
            field
        }
    }

    /**
     * Back opens the app instead of just closing this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            startApp()
        }
    }
}
