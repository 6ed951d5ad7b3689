package com.valreno.horoscopea.business.data

import androidx.test.core.app.ApplicationProvider
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeSign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    private lateinit var localData: LocalData

    @Before
    fun setUp() {
        // Clears stored values so each test starts as a fresh install; the instance fetched next
        // reads from that empty state.
        TestBackend.resetLocalData()
        localData = LocalData.getInstance(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun firstOpenLastsTheWholeFirstStartOnly() {
        assertTrue(localData.isFirstOpen)
        localData.incrementAppOpens() // the splash, first start
        assertTrue(localData.isFirstOpen)
        localData.incrementAppOpens() // the splash, second start
        assertFalse(localData.isFirstOpen)
        assertEquals(2, localData.appOpens)
    }

    @Test
    fun horoscopeSignDefaultsToTheWalkthroughSignThenAries() {
        // With nothing stored the sign falls back to Aries; a walkthrough sign replaces that
        // default until a sign is set directly.
        assertEquals(HoroscopeSign.ARIES, localData.horoscopeSign)
        localData.walkthroughSign = HoroscopeSign.LEO.ordinal
        assertEquals(HoroscopeSign.LEO, localData.horoscopeSign)
        localData.horoscopeSign = HoroscopeSign.PISCES
        assertEquals(HoroscopeSign.PISCES, localData.getHoroscopeSign())
    }

    @Test
    fun languageIsTheIndexOfTheDeviceLanguage() {
        // Robolectric's default device locale is English, which maps to language index 0.
        assertEquals("en", localData.currentLocale)
        assertEquals(0, localData.language)
    }
}
