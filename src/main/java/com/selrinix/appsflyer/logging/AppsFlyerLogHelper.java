package com.selrinix.appsflyer.logging;

/**
 * Holds no members.
 */
public final class AppsFlyerLogHelper {
}
