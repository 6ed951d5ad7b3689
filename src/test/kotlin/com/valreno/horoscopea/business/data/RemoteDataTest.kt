package com.valreno.horoscopea.business.data

import androidx.test.core.app.ApplicationProvider
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteHoroscopeData
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteHoroscopePredictionActions
import com.valreno.horoscopea.business.data.remote.horoscope.RemoteSignMatchActions
import com.valreno.horoscopea.business.data.remote.sashido.RemoteSashidoData
import com.valreno.horoscopea.business.model.HoroscopePrediction
import com.valreno.horoscopea.business.model.HoroscopeSignMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Parse reads, through the real Parse SDK and the stand-in server's data in stubs/parse/. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {

    /**
     * Every read below is answered by the backend started here, so each test starts it again.
     */
    @Before
    fun setUp() = TestBackend.start()

    /** Success carries the prediction; error carries null. */
    private fun prediction(locale: String, sign: String): HoroscopePrediction? = TestBackend.await { callback ->
        RemoteHoroscopeData.getHoroscope(locale, sign, object : RemoteHoroscopePredictionActions {
            // Each branch answers the callback exactly once: success with the prediction, error
            // with null, so callers tell them apart by null.
            override fun onHoroscopeReceivedSuccess(horoscopePrediction: HoroscopePrediction) = callback(horoscopePrediction)
            override fun onHoroscopeReceivedError() = callback(null)
        })
    }

    /**
     * Match reads follow the same shape: null means the error callback ran.
     */
    private fun match(locale: String, sign: String, otherSign: String): HoroscopeSignMatch? = TestBackend.await { callback ->
        RemoteHoroscopeData.getSignMatch(locale, sign, otherSign, object : RemoteSignMatchActions {
            override fun onSignMatchReceivedSuccess(horoscopeSignMatch: HoroscopeSignMatch) = callback(horoscopeSignMatch)
            override fun onSignMatchReceivedError() = callback(null)
        })
    }

    @Test
    fun configurationIsReadFromTheBackend() {
        // The !! makes a failed configuration read fail the test here rather than at a later
        // assertion.
        val configuration = TestBackend.await(RemoteSashidoData::getHoroscopeaConfiguration)!!
        assertEquals(2000L, configuration.loadingDelay)
        assertEquals(2, configuration.adInterstitialHoroscopeMatchNumber)
        assertTrue(configuration.adTaroteaInHomeAvailable)
    }

    @Test
    fun remotePaywallReplacesTheBuiltInOne() {
        // Before a remote paywall is stored, the built-in one is returned, and its title does not
        // start with "Remote ".
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val localData = LocalData.getInstance(context)
        assertTrue(!localData.getPaywall(context).titleEn.startsWith("Remote "))

        // Storing the fetched paywall changes what getPaywall returns on every later read, for
        // every language field.
        localData.setPaywall(TestBackend.await(RemoteSashidoData::getHoroscopeaPaywall)!!)

        assertEquals("Remote Unlock your full horoscope (en)", localData.getPaywall(context).titleEn)
        assertEquals("Remote Year (es)", localData.getPaywall(context).product4PeriodEs)
        assertEquals(2, localData.getPaywall(context).defaultPlan)
    }

    @Test
    fun predictionIsReadByLanguageAndSign() {
        // Locale and sign are passed as lowercase keys such as "en" and "leo".
        val leo = prediction("en", "leo")!!
        assertEquals("Leo, today it's a good day to start something new.", leo.daily)
        assertEquals("62", leo.dailyLucky)
        assertEquals("#FF9800", leo.dailyColor)
        assertEquals("7, 15, 28, 42", leo.dailyLuckyNumbers)

        assertEquals("Cáncer, esta semana revisa tus gastos.", prediction("es", "cancer")!!.moneyWeekly)
    }

    @Test
    fun matchIsReadForTheTwoSignsInEitherOrder() {
        // One record answers both orders of the two signs. The stored text still holds the &#39;
        // entity here; the result screen shows it decoded.
        val match = match("en", "leo", "aries")!!
        assertEquals("60", match.friendship)
        assertEquals("8", match.score)
        assertEquals("Aries and Leo bring out each other&#39;s best side.", match.text)
        assertEquals(match.text, match("en", "aries", "leo")!!.text)
    }

    @Test
    fun noRecordIsAnError() {
        // A missing language, an unknown sign and a match with no record in that language all end
        // in the error callback. The pisces read shows that a known key still succeeds.
        assertEquals(null, prediction("it", "leo"))
        assertEquals(null, prediction("en", "ophiuchus"))
        assertEquals(null, match("es", "leo", "aries"))
        assertNotNull(prediction("en", "pisces"))
    }
}
