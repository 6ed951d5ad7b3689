package com.valreno.horoscopea

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.parse.Parse
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.sashido.RemoteSashidoData
import com.valreno.horoscopea.stubs.ParseStandInServer
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Shared test setup for the data layer. start() (in @Before) runs the stand-in Parse server on the
 * port of R.string.parse_server_url (once per JVM, shared by all tests) and connects Parse and a
 * fresh LocalData to the current test's Application; Parse and LocalData are process-wide statics
 * that outlive Robolectric's per-test Application. idleUntil/await run the main looper until Parse
 * has answered.
 */
object TestBackend {

    /**
     * A system property key, shared by every sandbox in the JVM.
     */
    private const val SERVER_STARTED = "horoscopea.parse.standin.started"

    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A system property, not a field: each Robolectric sandbox has its own copy of this class.
        synchronized(System.getProperties()) {
            if (System.getProperty(SERVER_STARTED) == null) {
                ParseStandInServer.start(URL(app.getString(R.string.parse_server_url)).port)
                System.setProperty(SERVER_STARTED, "true")
            }
        }
        resetLocalData()
        resetParse()
        // Parse is connected to the current test's Application.
        RemoteSashidoData.connectRemoteData(app)
    }

    /**
     * Parse.destroy() (package-private) drops the SDK's plugins so that initialize runs again. Its
     * offline command queue is stopped here first: Robolectric grants no permissions, and without
     * ACCESS_NETWORK_STATE the queue has no connectivity notifier, which its onDestroy needs.
     */
    private fun resetParse() {
        val queueField = Parse::class.java.getDeclaredField("eventuallyQueue").apply { isAccessible = true }
        // The queue is paused only when one exists.
        queueField.get(null)?.let { queue -> queue.javaClass.getMethod("pause").apply { isAccessible = true }.invoke(queue) }
        // Cleared so that destroy finds no queue to shut down.
        queueField.set(null, null)
        Parse::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
    }

    /** Drops the LocalData singleton, so the next getInstance reads the current test's storage. */
    fun resetLocalData() {
        LocalData::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // idle runs the tasks that are due without advancing the clock.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "no answer within $timeoutMillis ms" }
            // The sleep gives Parse's worker threads time to answer.
            Thread.sleep(10)
        }
    }

    /** Makes a call that answers through a callback and returns what the callback received. */
    fun <T> await(call: (callback: (T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        call { results.add(it) }
        idleUntil { results.isNotEmpty() }
        // Only the first answer is returned; later callbacks are ignored.
        return results.first()
    }
}
