package com.valreno.horoscopea.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.paywall.PaywallDialog
import com.valreno.horoscopea.ui.settings.SettingsActivity
import com.valreno.horoscopea.ui.settings.SettingsUpdateSignActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val driver by lazy { AppDriver() }

    @Before
    fun setUp() = TestBackend.start()

    private fun click(id: Int) = driver.current.requireViewById<View>(id).performClick()

    private fun openSettings(): SettingsActivity {
        click(R.id.SettingsImage)
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
        return driver.current as SettingsActivity
    }

    @Test
    fun selectedSignShowsOnHomeAndPremiumCardOpensThePaywall() {
        // One open is counted before launch, so this start is not the first one and Home opens.
        LocalData.getInstance(driver.app).incrementAppOpens()
        driver.launch()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        openSettings()
        click(R.id.SelectSignCard)
        assertTrue(driver.runUntil { driver.current is SettingsUpdateSignActivity })
        val signs = driver.current.requireViewById<RecyclerView>(R.id.HoroscopeListRecyclerView)
        // findViewHolderForAdapterPosition is null for rows that are not laid out, so the list is
        // scrolled to Leo before it is read.
        signs.scrollToPosition(HoroscopeSign.LEO.ordinal)
        assertTrue(driver.runUntil { signs.findViewHolderForAdapterPosition(HoroscopeSign.LEO.ordinal) != null })
        signs.findViewHolderForAdapterPosition(HoroscopeSign.LEO.ordinal)!!.itemView.performClick()
        // Next returns to Settings. Back from there reaches Home, which must now name Leo.
        click(R.id.NextButton)
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
        driver.current.onBackPressed()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        assertEquals(driver.app.getString(R.string.sign_leo_name),
            driver.current.requireViewById<TextView>(R.id.HoroscopeNameText).text.toString())

        // Settings is opened again from Home to check that the premium card still reaches the
        // paywall.
        val settings = openSettings()
        click(R.id.PremiumCard)
        assertTrue(driver.runUntil { settings.supportFragmentManager.fragments.any { it is PaywallDialog } })
    }
}
