// Stand-in for the AppLovin MAX MaxError: the "no fill" answer of every stand-in load.
package com.applovin.mediation;

public class MaxError {
}
