// Stand-in for RevenueCat's CustomerInfo: handed to onSuccess when a test has made the store answer paid.
package com.revenuecat.purchases;

public class CustomerInfo {
}
