package com.valreno.horoscopea.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import com.valreno.horoscopea.ui.horoscope.sign.HoroscopeSignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opens Home from the launcher on a later open (the first one already counted), Aries as the user's sign. */
fun AppDriver.openHome(): Activity {
    // Counting one open and storing a walkthrough sign makes the launch a later start with Aries
    // as the user's sign.
    LocalData.getInstance(app).apply { incrementAppOpens(); walkthroughSign = HoroscopeSign.ARIES.ordinal }
    launch()
    check(runUntil { current is HomeActivity }) { "Home did not open" }
    return current
}

/**
 * Fails with a NullPointerException when the id is not on the screen.
 */
fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

/** The card of the sign named [name] in a sign grid. */
fun Activity.signCard(name: String): View = view<RecyclerView>(R.id.HoroscopeListRecyclerView).children
    .first { it.findViewById<TextView>(R.id.HoroscopeNameText)!!.text == name }

/** The text view of the snackbar showing [text], if one is showing. */
fun Activity.snackbar(text: String): View? = allViews(window.decorView).firstOrNull { it is TextView && it.text == text }

/**
 * Walks the view tree lazily and depth first, each parent before its children.
 */
private fun allViews(view: View): Sequence<View> =
    sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::allViews) ?: emptySequence())

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val driver by lazy { AppDriver() }

    @Before
    fun setUp() = TestBackend.start()

    @Test
    fun tappingASignOpensItsPrediction() {
        val home = driver.openHome()

        // signCard searches only the grid's laid-out children, so the sign must be on screen.
        home.signCard("Leo").performClick()

        assertTrue(driver.runUntil { driver.current is HoroscopeSignActivity })
        val data = LocalData.getInstance(driver.app)
        // The tap stores both the chosen sign and its fetched prediction.
        assertEquals(HoroscopeSign.LEO, data.horoscopeSign)
        assertEquals("Leo, today it's a good day to start something new.", data.horoscopePrediction.daily)
        assertEquals("Leo", driver.current.text(R.id.HoroscopeNameText))
    }

    /** The server has no Italian records: every tap fails, and each failure frees the next tap. */
    @Test
    @Config(qualifiers = "it")
    fun aFailedFetchShowsTheErrorAndLaterTapsStillReachTheServer() {
        val home = driver.openHome()
        val error = home.getString(R.string.generic_error)

        // The user's own card and a grid card both fetch. The second error must be a new snackbar
        // view, which shows the first failure released the next tap.
        home.view<View>(R.id.UserHoroscopeLayout).performClick()
        assertTrue(driver.runUntil { home.snackbar(error) != null })
        val first = home.snackbar(error)

        home.signCard("Leo").performClick()
        assertTrue(driver.runUntil { home.snackbar(error).let { it != null && it !== first } })
        // A failed fetch leaves the user on Home.
        assertTrue(driver.current is HomeActivity)
    }
}
