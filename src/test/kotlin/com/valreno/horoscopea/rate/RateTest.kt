package com.valreno.horoscopea.rate

import android.net.Uri
import android.view.View
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.rate.RateDialog
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RateTest {

    @Before
    fun setUp() = TestBackend.start()

    /** The real Play In-App Review request fails here (no Play Store): the store page opens instead. */
    @Test
    fun happyChoiceOfTheRatePromptOpensTheStorePage() {
        val driver = AppDriver()
        val localData = LocalData.getInstance(driver.app)
        // The configured fifth open shows the rate prompt on Home.
        repeat(4) { localData.incrementAppOpens() }
        // The splash adds its own count on top of the four, which gives the fifth open.
        driver.launch()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        val home = driver.current as HomeActivity
        assertTrue(driver.runUntil { home.supportFragmentManager.fragments.any { it is RateDialog } })
        home.supportFragmentManager.fragments.first { it is RateDialog }
            .requireView().requireViewById<View>(R.id.HappyImage).performClick()

        // rateDone is set even though the in-app review failed. The fallback intent is the last
        // one sent, and it targets this app's own package.
        assertTrue(driver.runUntil { localData.rateDone })
        assertEquals(Uri.parse("market://details?id=${driver.app.packageName}"), driver.external.last().data)
        // The prompt is gone once a choice is made.
        assertTrue(home.supportFragmentManager.fragments.none { it is RateDialog })
    }
}
