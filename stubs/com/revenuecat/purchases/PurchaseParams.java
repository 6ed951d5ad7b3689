// Stand-in for RevenueCat's PurchaseParams: the stand-in store answers the same for every product.
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {

    public static class Builder {
        /**
         * The activity and product are dropped, while RevenueCat's builder keeps them for the
         * purchase.
         */
        public Builder(Activity activity, StoreProduct storeProduct) {
        }

        public PurchaseParams build() {
            return new PurchaseParams();
        }
    }
}
