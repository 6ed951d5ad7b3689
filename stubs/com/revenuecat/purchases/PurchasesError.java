// Stand-in for RevenueCat's PurchasesError: the answer to an unpaid purchase.
package com.revenuecat.purchases;

/**
 * Carries no code or message, unlike RevenueCat's PurchasesError.
 */
public class PurchasesError {
}
