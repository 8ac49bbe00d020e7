package com.selrinix.appsflyer.logging;

/**
 * The consent applier's logger: each message goes through this package's log functions, so to the
 * app's Logger under the AppsFlyer tag.
 */
public final class AppsFlyerLogConfig {

    public void logInfo(String message) {
        AppsFlyerLoggerKt.logInfo(message);
    }

    public void logWarning(String message) {
        AppsFlyerLoggerKt.logWarning(message);
    }

    public void logError(AppsFlyerException cause) {
        AppsFlyerLoggerKt.logError(cause);
    }
}
