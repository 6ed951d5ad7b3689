package com.valreno.horoscopea.aftercall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.EXTRA_STATE_IDLE
import android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK
import android.telephony.TelephonyManager.EXTRA_STATE_RINGING
import android.widget.TextView
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Phone calls as the system reports them: PHONE_STATE broadcasts to the manifest's PhoneCallReceiver. */
@RunWith(RobolectricTestRunner::class)
class AfterCallTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        TestBackend.start()
        driver = AppDriver()
    }

    private fun send(vararg states: String) = states.forEach { state ->
        driver.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        // Idling after each broadcast makes the receiver handle the states in order.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends the call's states and returns the screen that the app opens at its end. */
    private fun call(vararg states: String): AfterCallActivity {
        send(*states)
        // A condition of true stops after one step, enough to open the after-call screen.
        driver.runUntil { true }
        return driver.current as AfterCallActivity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * LuckyText holds the number followed by a percent sign; the first such match is used.
     */
    private fun Activity.luckyNumber() = Regex("(\\d+)%").find(text(R.id.LuckyText))!!.groupValues[1].toInt()

    @Test
    fun answeredThenMissedCallShowTheirDetailsWithOneLuckyNumberAndBackOpensTheApp() {
        val answered = call(EXTRA_STATE_RINGING, EXTRA_STATE_OFFHOOK, EXTRA_STATE_IDLE)
        assertEquals(answered.getString(R.string.after_call_answered), answered.text(R.id.StatusText))
        assertTrue(Regex("\\d\\d:\\d\\d").containsMatchIn(answered.text(R.id.DurationText)))
        val lucky = answered.luckyNumber()
        // A drawn lucky number lies in 80..100.
        assertTrue(lucky in 80..100)

        val missed = call(EXTRA_STATE_RINGING, EXTRA_STATE_IDLE)
        assertNotSame(answered, missed)
        assertEquals(missed.getString(R.string.after_call_missed), missed.text(R.id.StatusText))
        assertEquals(missed.getString(R.string.after_call_duration, "Unknown"), missed.text(R.id.DurationText))
        // A second call on the same day shows the same lucky number.
        assertEquals(lucky, missed.luckyNumber())

        missed.onBackPressedDispatcher.onBackPressed()
        // peek leaves the intent recorded without consuming it.
        val next = shadowOf(driver.app).peekNextStartedActivity()
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun repeatedBroadcastsOfOneCallOpenOneScreen() {
        send(EXTRA_STATE_RINGING, EXTRA_STATE_RINGING, EXTRA_STATE_OFFHOOK, EXTRA_STATE_OFFHOOK, EXTRA_STATE_IDLE, EXTRA_STATE_IDLE)
        // The sequence ends at the first null, draining every recorded start.
        val started = generateSequence { shadowOf(driver.app).nextStartedActivity }.toList()
        assertEquals(1, started.size)
        // OFFHOOK in the sequence marks the call as answered.
        assertTrue(started[0].getBooleanExtra("isAnswered", false))
    }

    @Test
    fun luckyNumberOfAnotherDayIsDrawnAgain() {
        LocalData.getInstance(driver.app).apply {
            // 50 lies outside 80..100, so if the stale number were kept the check below would
            // fail.
            luckNumber = 50
            luckDate = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        }
        assertTrue(call(EXTRA_STATE_RINGING, EXTRA_STATE_IDLE).luckyNumber() in 80..100)
    }
}
