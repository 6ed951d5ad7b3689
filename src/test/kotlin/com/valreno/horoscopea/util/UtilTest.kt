package com.valreno.horoscopea.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.LocaleList
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.beardedhen.androidbootstrap.BootstrapProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A record missing a value, or carrying a bad one, still fills the views. */
    @Test
    fun scoresFallBackOnMissingOrBadValues() {
        val text = TextView(context)
        val bar = BootstrapProgressBar(context)
        // A known colour first, so a null colour can be seen to leave the background as it was.
        val colour = View(context).apply { background = GradientDrawable().apply { setColor(0xFF123456.toInt()) } }

        ScoresUtil.updateLuckyNumbers(text, null)
        // No numbers give this fixed list.
        assertEquals("1, 13, 32, 47", text.text.toString())
        ScoresUtil.updateLuckySign(text, null, "Aries")
        // No sign falls back to the sign passed in.
        assertEquals("Aries", text.text.toString())
        ScoresUtil.updateMatchScore(text, null)
        assertEquals("100 %", text.text.toString())
        // Set to 40 before each bad value, so 100 shows the bad value reset the bar rather than
        // leaving it unchanged.
        ScoresUtil.updateProgressBar(bar, "40")
        ScoresUtil.updateProgressBar(bar, "high")
        assertEquals(100, bar.progress)
        ScoresUtil.updateProgressBar(bar, "40")
        ScoresUtil.updateProgressBar(bar, null)
        assertEquals(100, bar.progress)
        ScoresUtil.updateLuckyColor(colour, null)
        assertEquals(0xFF123456.toInt(), (colour.background as GradientDrawable).color!!.defaultColor)
    }

    /**
     * Tags are comma separated in order of preference, and only the configuration context carries
     * them.
     */
    private fun localeFor(tags: String): String = LanguageUtil.getCurrentLocale(
        context.createConfigurationContext(Configuration().apply { setLocales(LocaleList.forLanguageTags(tags)) }))

    /** The first supported language in the user's list wins; none supported means English. */
    @Test
    fun deviceLanguageMapsToTheFirstSupportedOne() {
        // ja is skipped as unsupported, and es-MX counts as es.
        assertEquals("es", localeFor("ja-JP,es-MX,fr-FR"))
        assertEquals("pt", localeFor("pt-BR"))
        // The first supported entry wins even though en follows.
        assertEquals("de", localeFor("de-CH,en-US"))
        assertEquals("en", localeFor("ja-JP,zh-CN"))
    }
}
