package com.valreno.horoscopea.paywall

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.parse.ParseObject
import com.revenuecat.purchases.Purchases
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.model.HoroscopeaConfiguration
import com.valreno.horoscopea.ui.home.HomeActivity
import com.valreno.horoscopea.ui.paywall.PaywallDialog
import com.valreno.horoscopea.ui.paywall.PaywallV2Dialog
import com.valreno.horoscopea.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private val driver by lazy { AppDriver() }
    /**
     * A getter, so each use fetches the instance for the driver's app.
     */
    private val localData get() = LocalData.getInstance(driver.app)

    @Before
    fun setUp() = TestBackend.start()

    /**
     * Resets the purchase answer so a paid result from one test does not carry into the next.
     */
    @After
    fun tearDown() = Purchases.answerPaidForTests(false)

    /** Home's settings icon, then the premium card: the paywall it opens. */
    private fun openPaywall(): PaywallDialog {
        // Counts an open first so the launch is a later start and lands on Home.
        localData.incrementAppOpens()
        driver.launch()
        assertTrue(driver.runUntil { driver.current is HomeActivity })
        driver.current.requireViewById<View>(R.id.SettingsImage).performClick()
        assertTrue(driver.runUntil { driver.current is SettingsActivity })
        driver.current.requireViewById<View>(R.id.PremiumCard).performClick()
        assertTrue(driver.runUntil { shown<PaywallDialog>() != null })
        return shown()!!
    }

    /**
     * Casts the top screen, so call it only while Settings is on top.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        (driver.current as SettingsActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun Fragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()
    private fun Fragment.view(id: Int): View = requireView().requireViewById(id)

    @Test
    @Config(qualifiers = "es")
    fun paywallSellsInSpanishAndOnlyAPaidPurchaseMakesPremium() {
        val paywall = openPaywall()
        // Prices keep the dollar format under the Spanish locale, while the title takes the remote
        // paywall's Spanish text.
        assertEquals(listOf("$0.99", "$2.99", "$19.99"),
            listOf(R.id.Product1PrizeText, R.id.Product2PrizeText, R.id.Product3PrizeText).map { paywall.text(it) })
        assertEquals("Remote Unlock your full horoscope (es)", paywall.text(R.id.TitleText))
        // Product 2 starts selected. Choosing another product moves the selection, so only one is
        // ever selected.
        assertTrue(paywall.view(R.id.Product2Layout).isSelected)
        paywall.view(R.id.Product3Layout).performClick()
        assertTrue(paywall.view(R.id.Product3Layout).isSelected && !paywall.view(R.id.Product2Layout).isSelected)

        // While purchases answer unpaid, subscribing shows the purchase error toast and leaves the
        // user non-premium.
        paywall.view(R.id.SubscribeButton).performClick()
        val error = driver.app.getString(R.string.purchase_error)
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == error })
        assertFalse(localData.isPremium)

        // Closing the first paywall while non-premium opens the second one. Its third product has
        // its own price and the remote period text.
        paywall.view(R.id.CloseButton).performClick()
        assertTrue(driver.runUntil { shown<PaywallV2Dialog>() != null })
        val paywallV2 = shown<PaywallV2Dialog>()!!
        assertEquals("$1.99", paywallV2.text(R.id.Product3PrizeText))
        assertEquals("Remote Year (es)", paywallV2.text(R.id.Product3PeriodText))
        // Only once purchases answer paid does subscribing make the user premium and close the
        // dialog.
        Purchases.answerPaidForTests(true)
        paywallV2.view(R.id.SubscribeButton).performClick()
        assertTrue(driver.runUntil { localData.isPremium && shown<PaywallV2Dialog>() == null })
    }

    /** Paywalls need a non-premium user and the stored products; all but the premium card's also need the flag. */
    @Test
    fun paywallIsOfferedOnlyToNonPremiumUsersWithProducts() {
        openPaywall()
        val settings = driver.current as SettingsActivity
        // Kept so the products can be restored after the null case is checked.
        val products = localData.subscriptionProducts
        localData.subscriptionProducts = null
        assertFalse(settings.showPaywallDialog() || settings.showSettingsPaywallDialog())
        localData.subscriptionProducts = products
        localData.setIsPremium(true)
        assertFalse(settings.showPaywallDialog() || settings.showSettingsPaywallDialog())
        localData.setIsPremium(false)
        // A configuration built from an empty Parse object turns the flag off. The premium card's
        // paywall is still offered; the other is not.
        localData.configuration = HoroscopeaConfiguration(ParseObject("Configuration"))
        assertTrue(!settings.showPaywallDialog() && settings.showSettingsPaywallDialog())
    }

    /** Fewer stored products than a paywall reads close that paywall instead of crashing the app. */
    @Test
    fun tooFewProductsCloseThePaywall() {
        openPaywall()
        // Three products are too few for the second paywall, so closing the first shows neither.
        // Two are too few for the first, so the premium card then opens nothing.
        localData.subscriptionProducts = localData.subscriptionProducts!!.take(3)
        shown<PaywallDialog>()!!.view(R.id.CloseButton).performClick()
        // A fixed wait, since the check is for something that must not appear.
        driver.runUntil(1_000)
        assertTrue(shown<PaywallDialog>() == null && shown<PaywallV2Dialog>() == null)

        localData.subscriptionProducts = localData.subscriptionProducts!!.take(2)
        driver.current.requireViewById<View>(R.id.PremiumCard).performClick()
        driver.runUntil(1_000)
        assertNull(shown<PaywallDialog>())
    }

    /** A paid purchase closes the first paywall with no second one; without the flag none follows a close. */
    @Test
    fun secondPaywallFollowsOnlyWhenEnabledAndNotPremium() {
        // Set before opening so the first subscribe succeeds.
        Purchases.answerPaidForTests(true)
        openPaywall().view(R.id.SubscribeButton).performClick()
        assertTrue(driver.runUntil { localData.isPremium && shown<PaywallDialog>() == null })
        assertFalse(driver.runUntil(1_000) { shown<PaywallV2Dialog>() != null })

        localData.setIsPremium(false)
        // A default configuration has the second-paywall flag off, so closing the first paywall
        // shows nothing after it.
        localData.configuration = HoroscopeaConfiguration()
        driver.current.requireViewById<View>(R.id.PremiumCard).performClick()
        assertTrue(driver.runUntil { shown<PaywallDialog>() != null })
        shown<PaywallDialog>()!!.view(R.id.CloseButton).performClick()
        assertTrue(driver.runUntil { shown<PaywallDialog>() == null })
        assertFalse(driver.runUntil(1_000) { shown<PaywallV2Dialog>() != null })
    }
}
