// Stand-in for the Google Mobile Ads LoadAdError: the "no fill" answer of every stand-in load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
