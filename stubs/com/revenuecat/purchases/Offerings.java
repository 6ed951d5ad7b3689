// Stand-in for RevenueCat's Offerings: the catalog's one current offering.
package com.revenuecat.purchases;

import androidx.annotation.Nullable;

public class Offerings {
    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    /**
     * readCatalog always passes an offering, so this is never null here; RevenueCat gives null
     * when no current offering is set.
     */
    @Nullable
    public Offering getCurrent() {
        return current;
    }
}
