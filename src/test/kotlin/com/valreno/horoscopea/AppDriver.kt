package com.valreno.horoscopea

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs the app as a device would under Robolectric: starts the manifest's launcher activity,
 * advances the main looper's clock, builds every activity that the app starts (Robolectric only
 * records those intents) and returns each finished activity's result to the one below it. Intents
 * for other apps (store pages, settings, web search) are kept in [external].
 */
class AppDriver {

    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each controller is paired with the intent that started it; the last entry is the top screen.
     */
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Intent>>()
    val external = ArrayList<Intent>()

    init {
        // Robolectric creates no manifest providers: start androidx.startup's (ProcessLifecycleOwner).
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    val current: Activity get() = stack.last().first.get()

    /** Starts the launcher activity the package manager resolves for this app. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        // The screen being covered is paused and stopped, as on a device.
        stack.lastOrNull()?.first?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start and resume.
        stack.add(Robolectric.buildActivity(type, intent).setup() to intent)
        return current
    }

    /** Advances the clock in small steps, following the app's navigation, until the condition holds. */
    fun runUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean = { false }): Boolean {
        // The deadline is wall-clock time, while each step advances the looper's clock by 100 ms.
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            step()
            if (condition()) return true
            // The sleep gives background threads such as network answers time to post their
            // results.
            Thread.sleep(5)
        }
        return false
    }

    /** Runs until the top screen has stayed the same for [quietMillis] of the looper's time. */
    fun settle(quietMillis: Long = 5_000): Activity {
        var top = stack.lastOrNull()
        var since = 0L
        runUntil {
            // Each step is 100 ms of looper time, so the default of 5000 needs 50 steps without a
            // new top screen. A change of top resets the count.
            if (stack.lastOrNull() !== top) { top = stack.lastOrNull(); since = 0 } else since += 100
            since >= quietMillis
        }
        return current
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // A returning screen may start the next one and finish at once: follow until nothing moves.
        while (followStarted() or closeFinished()) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun followStarted(): Boolean {
        var moved = false
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return moved
            moved = true
            val target = next.component?.className
            // Intents with no component or a class outside the app's package are only recorded.
            if (target == null || !target.startsWith(app.packageName)) external.add(next) else {
                // FLAG_ACTIVITY_CLEAR_TASK empties the stack before the new screen starts.
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) pop()
                start(next)
            }
        }
    }

    private fun closeFinished(): Boolean {
        val before = stack.size
        // A screen that finished under a newer one (e.g. the splash under Home) just goes.
        stack.dropLast(1).filter { it.first.get().isFinishing }.forEach { stack.remove(it); it.first.destroy() }
        while (stack.isNotEmpty() && current.isFinishing) {
            val (finished, intent) = stack.last()
            val result = shadowOf(finished.get()).resultIntent
            val code = shadowOf(finished.get()).resultCode
            pop()
            stack.lastOrNull()?.first?.let { below ->
                runCatching { shadowOf(below.get()).receiveResult(intent, code, result) }
                // The screen below comes back to the foreground.
                below.restart().resume()
            }
        }
        return stack.size != before
    }

    private fun pop() {
        val (controller, _) = stack.removeAt(stack.size - 1)
        // Each removed screen gets the full teardown.
        controller.pause().stop().destroy()
    }
}
