package com.valreno.horoscopea.aftercall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date

/**
 * Follows a phone call through the PHONE_STATE broadcasts (RINGING, OFFHOOK, IDLE) and, when it
 * ends, opens AfterCallActivity with the call's start time, answered duration and status.
 */
class PhoneCallReceiver : BroadcastReceiver() {

    companion object {
        // A new receiver instance handles every broadcast, so the call state lives here.
        private var lastState: String = TelephonyManager.EXTRA_STATE_IDLE
        /**
         * Wall-clock start of the call: set at RINGING for an incoming call, or at OFFHOOK
         * straight from IDLE for an outgoing one.
         */
        private var callStartTime = 0L
        private var answerTime = 0L
        private var isAnswered = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: return
        // The same state can be broadcast more than once for one change.
        if (state == lastState) return

        val now = System.currentTimeMillis()
        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                callStartTime = now
                isAnswered = false
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                // From IDLE this is an outgoing call, which starts here.
                if (lastState == TelephonyManager.EXTRA_STATE_IDLE) callStartTime = now
                // Taken at OFFHOOK so the duration counts only the time after the call was
                // answered, not the ringing.
                answerTime = now
                isAnswered = true
            }
            TelephonyManager.EXTRA_STATE_IDLE -> {
                context.startActivity(Intent(context, AfterCallActivity::class.java).apply {
                    // Needed because a receiver's context is not an activity, and starting an
                    // activity from it requires a new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("callTime", DateFormat.getTimeFormat(context).format(Date(callStartTime)))
                    // Whole seconds of talk time, e.g. 125000 ms becomes 125 and shows as "2:05".
                    // A call that rang and went straight to IDLE reports "Unknown".
                    putExtra(
                        "callDuration",
                        if (isAnswered) DateUtils.formatElapsedTime((now - answerTime) / 1000) else "Unknown"
                    )
                    putExtra("isAnswered", isAnswered)
                })
            }
        }
        // Updated only after the branch above, so OFFHOOK can still tell whether it came from IDLE
        // or RINGING.
        lastState = state
    }
}
