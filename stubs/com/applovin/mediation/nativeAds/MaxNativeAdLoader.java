// Stand-in for the AppLovin MAX native ad loader (no ad network here): every load answers "no fill" through MaxNativeAdListener.onNativeAdLoadFailed on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxNativeAdListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onNativeAdLoadFailed(adUnitId, new MaxError()));
        }
    }

    /** Nothing is ever loaded, so there is nothing to release. */
    public void destroy(MaxAd ad) {
    }
}
