// Stand-in for RevenueCat's LogLevel.
package com.revenuecat.purchases;

/**
 * Only two levels; RevenueCat's LogLevel also has VERBOSE, WARN and ERROR.
 */
public enum LogLevel {
    DEBUG, INFO
}
