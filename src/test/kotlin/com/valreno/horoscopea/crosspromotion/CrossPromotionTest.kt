package com.valreno.horoscopea.crosspromotion

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.settings.SettingsActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrossPromotionTest {

    private val driver by lazy { AppDriver() }

    @Before
    fun setUp() {
        TestBackend.start()
        // One count before launch plus the splash's own count makes this the second start, so the
        // run reaches Home.
        LocalData.getInstance(driver.app).incrementAppOpens()
        driver.launch()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
    }

    /** Taps a view of the top screen; returns the intent it sent to another app. */
    private fun tap(id: Int): Intent {
        // Taking the count before the tap means the wait sees only intents sent by this tap.
        val before = driver.external.size
        driver.current.requireViewById<View>(id).performClick()
        assertTrue(driver.runUntil { driver.external.size > before })
        return driver.external.last()
    }

    /** Installs an app with one activity answering the filter. */
    private fun install(packageName: String, filter: IntentFilter): ComponentName {
        // Robolectric's package manager starts without this app, so only after installation does
        // the launcher query find it.
        val packageManager = shadowOf(driver.app.packageManager)
        packageManager.installPackage(PackageInfo().also { it.packageName = packageName })
        return ComponentName(packageName, "$packageName.Main").also {
            packageManager.addActivityIfNotPresent(it)
            packageManager.addIntentFilterForActivity(it, filter)
        }
    }

    /** Home's tarot entry is shown: the stand-in's configuration has it on. */
    @Test
    fun tarotEntryOpensTheStorePageOrTheInstalledApp() {
        val tarotea = driver.app.getString(R.string.tarotea_bundle)
        assertEquals(Uri.parse("market://details?id=$tarotea"), tap(R.id.DailyTarotLayout).data)

        val launcher = install(tarotea, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals(launcher, tap(R.id.DailyTarotLayout).component)
    }

    /** With no store app: the tarot entry opens the web page; rating stays pending. */
    @Test
    fun withoutAStoreAppTarotOpensTheWebPageAndRatingStaysPending() {
        install("org.example.browser", IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        // With activity checks on, starting an intent no app resolves throws instead of being
        // recorded. That failure is what sends the app to the web URL.
        shadowOf(driver.app).checkActivities(true)
        assertEquals(Uri.parse(driver.app.getString(R.string.tarotea_google_play_web_url)), tap(R.id.DailyTarotLayout).data)

        driver.current.requireViewById<View>(R.id.SettingsImage).performClick()
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
        driver.current.requireViewById<View>(R.id.RateCard).performClick()
        // Rating without a store must open nothing. The external count stays at the single tarot
        // intent, and rateDone stays false so the prompt can come back.
        assertFalse(driver.runUntil(1_000) { driver.external.size > 1 })
        assertFalse(LocalData.getInstance(driver.app).rateDone)
    }
}
