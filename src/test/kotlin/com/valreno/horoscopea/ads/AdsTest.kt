package com.valreno.horoscopea.ads

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.appbrain.AppBrainBanner
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.paywall.PaywallDialog
import com.valreno.horoscopea.ui.settings.SettingsActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Lazy, so the driver is built in the test body after setUp has reset the backend.
     */
    private val driver by lazy { AppDriver() }
    /**
     * A getter, because resetLocalData drops the instance in every setUp.
     */
    private val localData get() = LocalData.getInstance(driver.app)
    private val listener get() = HoroscopeaApplication.lifecycleListener

    @Before
    fun setUp() = TestBackend.start()

    private fun openHome() {
        // One counted open beforehand sends the splash down the later-open path to Home.
        localData.incrementAppOpens()
        driver.launch()
        // This waits up to the default 15 s.
        assertTrue(driver.runUntil { driver.current is HomeActivity })
    }

    private fun openSettings() {
        driver.current.requireViewById<View>(R.id.SettingsImage).performClick()
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
    }

    private fun banner() = driver.current.requireViewById<LinearLayoutCompat>(R.id.BannerLayout)

    /**
     * The window is short because a negative check always uses all of it.
     */
    private fun paywallShown() = driver.runUntil(1_000) {
        (driver.current as FragmentActivity).supportFragmentManager.fragments.any { it is PaywallDialog }
    }

    /** To the background and back: ProcessLifecycleOwner's counters still hold earlier tests' screens, so its state is set. */
    private fun backgroundAndReturn() {
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Forcing RESUMED first makes the drop to CREATED a real transition. Observers then see
        // pause and stop, then start and resume.
        registry.currentState = Lifecycle.State.RESUMED
        registry.currentState = Lifecycle.State.CREATED
        registry.currentState = Lifecycle.State.RESUMED
        driver.runUntil(1_000)
    }

    /** Set once MAX has answered "no fill" and AppBrain is asked for the interstitial. */
    private fun appBrainAsked() = listener.javaClass.getDeclaredField("interstitialAppbrainBuilder")
        .apply { isAccessible = true }.get(listener) != null

    @Test
    fun bannerFallsBackToAppBrainAndBackgroundReturnTriesBothInterstitials() {
        openHome()
        assertTrue(driver.runUntil { banner().childCount == 1 && banner().getChildAt(0) is AppBrainBanner })
        assertEquals(View.VISIBLE, banner().visibility)

        // AppBrain's "no fill" ends the chain (its failure handler does nothing): no paywall check.
        backgroundAndReturn()
        assertTrue(appBrainAsked())
        assertFalse(paywallShown())

        // This is set before Settings opens, since the banner is decided on create.
        localData.setIsPremium(true)
        openSettings()
        assertEquals(View.GONE, banner().visibility)
        assertEquals(0, banner().childCount)
    }

    /** A dismissed ad's paywall check shows the paywall (none without a screen); no interstitial for premium users or on excluded screens. */
    @Test
    fun backgroundReturnRules() {
        openHome()
        listener.showPaywall()
        assertTrue(paywallShown())

        localData.setIsPremium(true)
        // Premium users get no interstitial.
        backgroundAndReturn()
        assertFalse(appBrainAsked())

        localData.setIsPremium(false)
        openSettings()
        // Settings is among the screens that get no interstitial.
        backgroundAndReturn()
        assertFalse(appBrainAsked())

        // With no screen attached, the paywall check is skipped.
        listener.activity = null
        // This must return without error when no activity is attached.
        listener.showPaywall()
    }
}
