package com.valreno.horoscopea.ui.horoscope

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.beardedhen.androidbootstrap.BootstrapProgressBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.confetti.ConfettiRateDialog
import com.valreno.horoscopea.ui.home.openHome
import com.valreno.horoscopea.ui.home.signCard
import com.valreno.horoscopea.ui.home.text
import com.valreno.horoscopea.ui.home.view
import com.valreno.horoscopea.ui.horoscope.match.HoroscopeSignMatchActivity
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeEconomyFragment
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeGenericFragment
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeLoveFragment
import com.valreno.horoscopea.ui.horoscope.pages.HoroscopeMatchFragment
import com.valreno.horoscopea.ui.horoscope.prediction.HoroscopeEconomyPredictionActivity
import com.valreno.horoscopea.ui.horoscope.prediction.HoroscopeGeneralPredictionActivity
import com.valreno.horoscopea.ui.horoscope.prediction.HoroscopeLovePredictionActivity
import com.valreno.horoscopea.ui.horoscope.sign.HoroscopeSignActivity
import com.valreno.horoscopea.ui.match.HoroscopeMatchResultActivity
import com.valreno.horoscopea.ui.paywall.PaywallDialog
import com.valreno.horoscopea.ui.rate.RateDialog
import com.valreno.horoscopea.util.ui.HoroscopeaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign screen and what it leads to, reached as a user does: launcher, Home, a tap on Leo. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {

    private val driver by lazy { AppDriver() }

    @Before
    fun setUp() = TestBackend.start()

    private fun openLeo(): Activity {
        driver.openHome().signCard("Leo").performClick()
        // check rather than assert, so a failure names the step that broke.
        check(driver.runUntil { driver.current is HoroscopeSignActivity }) { "the sign screen did not open" }
        return driver.current
    }

    /**
     * Returns the new top screen once it is a T, not the screen that was tapped.
     */
    private inline fun <reified T : Activity> open(from: Activity, card: Int): Activity {
        from.view<View>(card).performClick()
        assertTrue(driver.runUntil { driver.current is T })
        return driver.current
    }

    private fun Activity.fragments(): List<Fragment> = (this as AppCompatActivity).supportFragmentManager.fragments

    private fun Activity.progress(id: Int) = view<BootstrapProgressBar>(id).progress

    @Test
    fun signScreenShowsTheLuckyValuesAndOpensAPrediction() {
        val sign = openLeo()

        assertEquals("Leo", sign.text(R.id.HoroscopeNameText))
        assertEquals("7, 15, 28, 42", sign.text(R.id.LuckyNumbers))
        assertEquals("Sagittarius", sign.text(R.id.LuckySign))
        // The stored "#FF9800" becomes the ARGB int 0xFFFF9800, with full alpha added.
        assertEquals(0xFFFF9800.toInt(), (sign.view<View>(R.id.LuckyColor).background as GradientDrawable).color!!.defaultColor)

        val prediction = open<HoroscopeGeneralPredictionActivity>(sign, R.id.HoroscopeGeneralTodayCard)
        assertEquals("Leo today", prediction.text(R.id.PredictionTitleText))
        assertEquals("Leo, today it's a good day to start something new.", prediction.text(R.id.PredictionContentText))
        // The stored lucky string "62" becomes a bar progress of 62.
        assertEquals(62, prediction.progress(R.id.LuckyProgressBar))
    }

    /** Every other card sends its own screen, title and text. */
    @Test
    fun eachCardSendsItsOwnPrediction() {
        val sign = openLeo()
        val general = HoroscopeGeneralPredictionActivity::class.java
        val love = HoroscopeLovePredictionActivity::class.java
        listOf(
            Triple(R.id.HoroscopeGeneralTomorrowCard, general, "Leo tomorrow" to "Leo, tomorrow brings a calm and useful talk."),
            Triple(R.id.HoroscopeGeneralWeeklyCard, general, "Leo this week" to "Leo, this week rewards patience."),
            Triple(R.id.HoroscopeGeneralMonthlyCard, general, "Leo this month" to "Leo, this month opens a new path."),
            Triple(R.id.HoroscopeLoveTodayCard, love, "Leo love today" to "Leo, today love asks for honest words."),
            Triple(R.id.HoroscopeLoveTomorrowCard, love, "Leo love tomorrow" to "Leo, tomorrow a small gesture means a lot."),
            Triple(R.id.HoroscopeLoveWeeklySinglesCard, love, "Leo singles this week" to "Leo singles: this week someone notices you."),
            Triple(R.id.HoroscopeLoveWeeklyCouplesCard, love, "Leo couples this week" to "Leo couples: this week plan time together."),
            Triple(R.id.HoroscopeLoveMonthlySinglesCard, love, "Leo singles this month" to "Leo singles: this month say yes to new people."),
            Triple(R.id.HoroscopeLoveMonthlyCouplesCard, love, "Leo couples this month" to "Leo couples: this month share a goal."),
            Triple(R.id.HoroscopeEconomyWeeklyCard, HoroscopeEconomyPredictionActivity::class.java,
                "Leo money this week" to "Leo, this week check your spending."),
        ).forEach { (card, screen, extras) ->
            sign.view<View>(card).performClick()
            // Each card's intent is read right after its own click, so cards and intents pair up
            // in order.
            val sent = shadowOf(driver.app).nextStartedActivity
            assertEquals(screen.name, sent.component!!.className)
            // Title and content travel as the "prediction_title" and "prediction_content" extras.
            assertEquals(extras, sent.getStringExtra("prediction_title") to sent.getStringExtra("prediction_content"))
        }
    }

    @Test
    fun predictionVoteAndBackFollowTheConfettiPrompt() {
        val prediction = open<HoroscopeGeneralPredictionActivity>(openLeo(), R.id.HoroscopeGeneralTodayCard)

        // A vote dims the other face and brings up either the rate prompt or the paywall.
        prediction.view<View>(R.id.HappyImage).performClick()
        assertNotNull(prediction.view<ImageView>(R.id.SadImage).colorFilter)
        assertTrue(driver.runUntil { prediction.fragments().any { it is RateDialog || it is PaywallDialog } })

        // The first back press shows the confetti prompt instead of finishing; only the second one
        // leaves the screen.
        prediction.onBackPressed()
        assertTrue(driver.runUntil { prediction.fragments().any { it is ConfettiRateDialog } })
        assertFalse(prediction.isFinishing)

        prediction.onBackPressed()
        assertTrue(driver.runUntil { driver.current is HoroscopeSignActivity })
    }

    /** The love and economy screens are copies of the general one: their own bar, the same back rule. */
    @Test
    fun loveAndEconomyScreensShowTheirScoreAndHoldBackForTheConfettiPrompt() {
        val sign = openLeo()
        listOf(
            Triple(R.id.HoroscopeLoveTodayCard, R.id.LoveProgressBar, 74),
            Triple(R.id.HoroscopeEconomyWeeklyCard, R.id.EconomyProgressBar, 56),
        ).forEach { (card, bar, score) ->
            LocalData.getInstance(driver.app).confettiDone = false
            // confettiDone is reset before each screen, since the prompt is expected on both.
            sign.view<View>(card).performClick()
            // Waits for any new screen, since love and economy open different activity classes.
            assertTrue(driver.runUntil { driver.current !== sign })
            val prediction = driver.current
            assertEquals(score, prediction.progress(bar))
            prediction.onBackPressed()
            assertTrue(driver.runUntil { prediction.fragments().any { it is ConfettiRateDialog } })
            prediction.onBackPressed()
            assertTrue(driver.runUntil { driver.current === sign })
        }
    }

    @Test
    fun matchFromTheSignScreenShowsTheServersResult() {
        val picker = open<HoroscopeSignMatchActivity>(openLeo(), R.id.HoroscopeLoveCompatibilityCard)

        picker.signCard("Aries").performClick()
        assertTrue(driver.runUntil { driver.current is HoroscopeMatchResultActivity })
        val result = driver.current
        // The title names the sign the match started from first.
        assertEquals("Leo and Aries", result.text(R.id.TitleText))
        // Stored values map straight to progress, e.g. friendship "60" gives 60, while the score
        // "8" is shown as "80 %".
        assertEquals(listOf(60, 91, 57, 94), listOf(R.id.FriendshipProgressBar, R.id.LoveProgressBar,
            R.id.PassionProgressBar, R.id.ComplicityProgressBar).map { result.progress(it) })
        assertEquals("80 %", result.text(R.id.ScoreText))
        assertEquals("Aries and Leo bring out each other's best side.", result.text(R.id.ContentText))
    }

    /**
     * The visible tab page is the nav host's primary child, not a fragment of the screen itself.
     */
    private fun Activity.page(): Fragment =
        fragments().first { it is NavHostFragment }.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun tabbedScreenOpensOnTheGenericPageAndSwitchesPages() {
        openLeo()
        // Started directly on top of the sign screen, so Leo stays the selected sign.
        val tabs = driver.start(Intent(driver.app, HoroscopeActivity::class.java))
        val navigation = tabs.view<BottomNavigationView>(R.id.HoroscopeNavigationView)

        assertTrue(tabs.page() is HoroscopeGenericFragment)
        // Four tabs: the generic page is the first and is never clicked.
        assertEquals(4, navigation.menu.size())
        mapOf(
            R.id.loveFragment to HoroscopeLoveFragment::class.java,
            R.id.economyFragment to HoroscopeEconomyFragment::class.java,
            R.id.matchFragment to HoroscopeMatchFragment::class.java,
        ).forEach { (item, page) ->
            navigation.findViewById<View>(item)!!.performClick()
            assertTrue(driver.runUntil { page.isInstance(tabs.page()) })
        }
        // A tab switch asks for an interstitial (MAX's "no fill" falls back to AppBrain).
        assertNotNull((tabs as HoroscopeaActivity).interstitialAppbrainBuilder)
        // The pagers' pages belong to their page, not to the screen.
        assertTrue(tabs.fragments().none { it is HoroscopePredictionFragment })
    }

    /** A second tap while the first match request is out is ignored: one result, for the first sign. */
    @Test
    fun theMatchTabSendsOneRequestAtATime() {
        openLeo()
        val tabs = driver.start(Intent(driver.app, HoroscopeActivity::class.java))
        // Setting selectedItemId switches the tab the same way a tap would.
        tabs.view<BottomNavigationView>(R.id.HoroscopeNavigationView).selectedItemId = R.id.matchFragment
        assertTrue(driver.runUntil { tabs.page() is HoroscopeMatchFragment })

        // Both taps land before the first reply arrives. The title must name Taurus, the first
        // tap.
        tabs.signCard("Taurus").performClick()
        tabs.signCard("Aries").performClick()

        assertTrue(driver.runUntil { driver.current is HoroscopeMatchResultActivity })
        assertEquals("Leo and Taurus", driver.current.text(R.id.TitleText))
    }
}
