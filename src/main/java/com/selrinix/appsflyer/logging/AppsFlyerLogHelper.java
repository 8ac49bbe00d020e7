package com.selrinix.appsflyer.logging;

import kotlin.jvm.functions.Function0;

/**
 * The starter's logger: each message goes through this package's log functions, so to the app's
 * Logger under the AppsFlyer tag.
 */
public final class AppsFlyerLogHelper {

    public void logInfo(Function0<String> message) {
        AppsFlyerLoggerKt.logInfo(message.invoke());
    }

    public void logWarning(Function0<String> message) {
        AppsFlyerLoggerKt.logWarning(message.invoke());
    }

    public void logError(AppsFlyerException cause) {
        AppsFlyerLoggerKt.logError(cause);
    }
}
