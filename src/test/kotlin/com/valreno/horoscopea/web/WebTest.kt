package com.valreno.horoscopea.web

import android.view.View
import android.webkit.WebView
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.paywall.PaywallDialog
import com.valreno.horoscopea.ui.settings.SettingsActivity
import com.valreno.horoscopea.ui.web.WebActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTest {

    private val driver by lazy { AppDriver() }

    @Before
    fun setUp() = TestBackend.start()

    /** The page the web screen loaded and its title. */
    private fun page(): Pair<String?, String> {
        assertTrue(driver.runUntil { driver.current is WebActivity })
        val web = driver.current as WebActivity
        // lastLoadedUrl is null when the web view loaded nothing.
        return shadowOf(web.requireViewById<WebView>(R.id.WebView)).lastLoadedUrl to web.supportActionBar!!.title.toString()
    }

    @Test
    fun webScreenLoadsTheGivenPageOrThePrivacyPolicy() {
        // A later open, so the launch ends on Home.
        LocalData.getInstance(driver.app).incrementAppOpens()
        driver.launch()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        driver.current.requireViewById<View>(R.id.SettingsImage).performClick()
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
        val settings = driver.current as SettingsActivity
        settings.requireViewById<View>(R.id.PremiumCard).performClick()
        // The paywall is a fragment of the settings screen, so the current activity stays
        // SettingsActivity.
        assertTrue(driver.runUntil { settings.supportFragmentManager.fragments.any { it is PaywallDialog } })
        settings.supportFragmentManager.fragments.first { it is PaywallDialog }
            .requireView().requireViewById<View>(R.id.TermsText).performClick()
        // Both the URL and the title come from the server's paywall record.
        assertEquals("https://example.com/terms" to "Remote Terms of use (en)", page())

        // Back returns to the same settings instance still held in settings.
        driver.current.onBackPressed()
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
        // What a terms link sends for a paywall record without a terms URL or text.
        settings.launchWebActivity("", "")
        // Empty arguments fall back to the built-in privacy policy URL and title.
        assertEquals(driver.app.getString(R.string.privacy_policy_url) to driver.app.getString(R.string.policy_title), page())
    }
}
