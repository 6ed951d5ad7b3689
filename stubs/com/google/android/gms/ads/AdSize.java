// Stand-in for the Google Mobile Ads AdSize: the stand-in banner never fills, so no size is kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
