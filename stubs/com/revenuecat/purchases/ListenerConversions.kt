// Stand-in for the RevenueCat SDK's Kotlin callback extensions: offerings are read from revenuecat/catalog.json and every answer is posted to the main looper.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/**
 * onError is never called here; RevenueCat reports fetch failures through it.
 */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    val offerings = readCatalog()
    Handler(Looper.getMainLooper()).post { onSuccess(offerings) }
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
) {
    val paid = Purchases.answerPaid
    Handler(Looper.getMainLooper()).post {
        if (paid) onSuccess(StoreTransaction(), CustomerInfo()) else onError(PurchasesError(), false)
    }
}

private fun readCatalog(): Offerings {
    val json = Purchases::class.java.classLoader!!.getResourceAsStream("revenuecat/catalog.json")
        .use { it.reader().readText() }
    val packages = JSONObject(json).getJSONObject("current_offering").getJSONArray("packages")
    return Offerings(Offering((0 until packages.length()).map {
        val item = packages.getJSONObject(it)
        Package(StoreProduct(item.getString("product_id"), Price(item.getString("price"))))
    }))
}
