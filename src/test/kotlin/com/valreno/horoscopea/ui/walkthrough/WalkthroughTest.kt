package com.valreno.horoscopea.ui.walkthrough

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalkthroughTest {

    /**
     * Fails the test at the lookup when the view is missing.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The cards of a sign grid, by the sign name they show. */
    private fun Activity.gridCards() = findViewById<RecyclerView>(R.id.HoroscopeListRecyclerView)!!.children
        .associateBy { it.findViewById<TextView>(R.id.HoroscopeNameText)!!.text.toString() }

    @Test
    fun pickedSignIsNamedAndHomeShowsItOnTopNotInTheGrid() {
        TestBackend.start()
        val driver = AppDriver()
        LocalData.getInstance(driver.app).incrementAppOpens() // the splash's count of this first open
        // What the splash sends once the permission screen is done.
        val walkthrough = driver.start(Intent(driver.app, WalkthroughActivity::class.java))

        // getValue throws when no card shows the sign, and the grid's children are only the cards
        // laid out.
        walkthrough.gridCards().getValue("Gemini").performClick()
        // Waits until the closing text is in the view tree.
        assertTrue(driver.runUntil { walkthrough.findViewById<TextView>(R.id.ContentText) != null })
        assertEquals(walkthrough.getString(R.string.walkthrough_final_content, "Gemini"), walkthrough.text(R.id.ContentText))

        walkthrough.findViewById<TextView>(R.id.NextButton)!!.performClick()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        val home = driver.current
        // findViewById gives the first match, the top card, ahead of the grid cards that carry the
        // same id.
        assertEquals("Gemini", home.text(R.id.HoroscopeNameText))
        // Eleven of the twelve signs: the picked one is left out of the grid.
        assertTrue(driver.runUntil { home.gridCards().size == 11 })
        assertFalse("Gemini" in home.gridCards())
    }
}
