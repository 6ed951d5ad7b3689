// Stand-in for the RevenueCat SDK (billing is not reachable here): offerings come from revenuecat/catalog.json, purchases answer unpaid unless a test has called Purchases.answerPaidForTests(true).
package com.revenuecat.purchases

class Purchases private constructor() {

    fun collectDeviceIdentifiers() {}

    companion object {
        @JvmStatic
        var logLevel = LogLevel.INFO

        lateinit var sharedInstance: Purchases
            private set

        internal var answerPaid = false

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration) {
            // The configuration is ignored, while RevenueCat takes its API key from it.
            sharedInstance = Purchases()
        }

        /** Test hook: makes every later purchase answer paid (true) or unpaid (false, the default). */
        @JvmStatic
        fun answerPaidForTests(paid: Boolean) {
            answerPaid = paid
        }
    }
}
