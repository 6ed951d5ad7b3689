package com.valreno.horoscopea

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (`mvn test -Dtest=AppStart`, see README): the stand-in Parse server, then the app
 * from its launcher activity, run to the first screen that waits for the user; prints that screen's
 * name and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    /**
     * Nothing is asserted here; the output is the printed screen name and the screenshot.
     */
    @Test
    fun start() {
        // The server starts first, because the splash calls it on create.
        TestBackend.start()
        val driver = AppDriver()
        driver.launch()
        val screen = driver.settle()
        val root = screen.window.decorView
        // The decor view's size follows the qualifiers: 411 by 891 dp at xxhdpi (3x) is about 1233
        // by 2673 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named after the screen's class, under the build's target directory.
        val file = File("target/${screen.javaClass.simpleName}.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen waiting for the user: ${screen.javaClass.simpleName}; screenshot: $file")
    }
}
