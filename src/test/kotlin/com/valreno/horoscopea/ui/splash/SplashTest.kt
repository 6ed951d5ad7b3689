package com.valreno.horoscopea.ui.splash

import android.Manifest.permission.ANSWER_PHONE_CALLS
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.os.SystemClock
import android.view.View
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.permission.PermissionsActivity
import com.valreno.horoscopea.ui.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.net.URL

/** The launcher: first open and later opens, with the stand-in server's Configuration record or without one. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private lateinit var driver: AppDriver
    private lateinit var localData: LocalData

    @Before
    fun setUp() {
        TestBackend.start()
        driver = AppDriver()
        localData = LocalData.getInstance(driver.app)
    }

    /**
     * The tarot entry's visibility follows the configuration in use.
     */
    private fun tarotShown() = driver.current.findViewById<View>(R.id.DailyTarotLayout)!!.visibility == View.VISIBLE

    @Test
    fun laterOpenShowsHomeAfterTheServerDelayWithTheServerConfiguration() {
        localData.incrementAppOpens() // the first start
        driver.launch()

        // The record's delay is 2000 ms (built-in: 3000) and it turns the tarot entry on (built-in: off).
        assertTrue(driver.runUntil { localData.configuration.loadingDelay == 2000L })
        // The delay is measured from when the record is stored, not from launch.
        val configured = SystemClock.uptimeMillis()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        // Within one 100 ms step of the driver's clock.
        assertEquals(2000.0, (SystemClock.uptimeMillis() - configured).toDouble(), 100.0)
        assertTrue(tarotShown())
    }

    @Test
    fun firstOpenGoesThroughThePermissionsToTheWalkthroughNotHome() {
        driver.launch()
        assertTrue(driver.runUntil { driver.current is PermissionsActivity })

        // With all three phone permissions and the overlay already granted, Continue asks for
        // nothing and leaves the screen.
        shadowOf(driver.app).grantPermissions(READ_PHONE_STATE, CALL_PHONE, ANSWER_PHONE_CALLS)
        ShadowSettings.setCanDrawOverlays(true)
        driver.current.findViewById<View>(R.id.ContinueButton)!!.performClick()

        // settle() outlasts the configured delay, so a Home opened by the splash would show.
        assertEquals(WalkthroughActivity::class.java, driver.settle().javaClass)
        // The first-open flag is cleared once the permission screen is done.
        assertFalse(localData.isFirstPermissionsOpen)
    }

    @Test
    fun serverWithoutAConfigurationRecordLeavesTheDefaults() {
        // Before launch, so the first configuration query already goes to the empty path.
        answerNoRecords()
        // A later open, so the splash goes to Home rather than to the permission screen.
        localData.incrementAppOpens()
        driver.launch()
        val launched = SystemClock.uptimeMillis()

        // The built-in delay (3000 ms) and tarot entry (off).
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        // Only a lower bound, since runUntil advances the clock in steps.
        assertTrue(SystemClock.uptimeMillis() - launched >= 3000L)
        assertFalse(tarotShown())
    }

    /**
     * Moves Parse's server URL (set by Parse.initialize; TestBackend.start sets it again) below a path
     * under which the stand-in server knows no class, so that every query answers no records.
     */
    private fun answerNoRecords() {
        // ParseRESTCommand.server is a private static field, so it is read and set with a null
        // receiver.
        val server = Class.forName("com.parse.ParseRESTCommand").getDeclaredField("server").apply { isAccessible = true }
        // Resolved against the current URL: a base ending in /parse/ gives
        // .../parse/classes/none/, so every class path lands beneath it. A base without a trailing
        // slash would lose its last segment instead.
        server.set(null, URL(server.get(null) as URL, "classes/none/"))
    }
}
