// Stand-in for the AppBrain InterstitialBuilder (no ad network here): every preload answers "no fill" through InterstitialListener.onAdFailedToLoad on the main looper.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialBuilder {
    private InterstitialListener listener;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        final InterstitialListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> current.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_FILL));
        }
        return this;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show(Context context) {
    }
}
