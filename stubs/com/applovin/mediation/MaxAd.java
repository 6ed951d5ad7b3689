// Stand-in for the AppLovin MAX MaxAd: the stand-in never fills, so no ad is ever handed out.
package com.applovin.mediation;

public interface MaxAd {
}
