// Stand-in for RevenueCat's Price: the formatted price text from the catalog.
package com.revenuecat.purchases;

public class Price {
    private final String formatted;

    public Price(String formatted) {
        this.formatted = formatted;
    }

    public String getFormatted() {
        return formatted;
    }
}
