// Stand-in for RevenueCat's Package: one catalog entry wrapping its store product.
package com.revenuecat.purchases;

public class Package {
    private final StoreProduct product;

    public Package(StoreProduct product) {
        this.product = product;
    }

    public StoreProduct getProduct() {
        return product;
    }
}
