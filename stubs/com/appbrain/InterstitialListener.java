// Stand-in for the AppBrain InterstitialListener.
package com.appbrain;

public interface InterstitialListener {
    enum InterstitialError {
        NO_FILL
    }

    void onPresented();

    void onClick();

    void onDismissed(boolean clickedAd);

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);
}
