/*
 * Reports a failed deep-link resolution: the url and exception message go into logging extras, an
 * info line goes to the console, and reportCrash adds a Crashlytics exception.
 */
package com.selrinix.scripting.deeplink.phermina;

import com.selrinix.logging.Logger;
import com.selrinix.logging.attributes.CustomKey;
import com.selrinix.logging.attributes.CustomKeysBuilder;
import com.selrinix.logging.targets.LoggerType;

import org.jetbrains.annotations.Nullable;

public final class PherminaResolutionLogger {
    public static void logResolutionError(@Nullable String url, @Nullable Exception exception, boolean reportCrash) {
        CustomKeysBuilder customKeysBuilder = new CustomKeysBuilder();
        // A null url is stored as an empty string, while the console line below still concatenates
        // it as "null".
        customKeysBuilder.setIfNotNull(CustomKey.PHERMINA_URL, url == null ? "" : url);
        CustomKey customKey = CustomKey.PHERMINA_MESSAGE;
        String message = exception == null ? null : exception.getMessage();
        if (message == null) {
            message = "";
        }
        customKeysBuilder.setIfNotNull(customKey, message);
        Logger.addExtras(customKeysBuilder.getCustomKeys());
        Logger.logInfo("PherminaResolutionError", "Failed to resolve action for url=" + url, LoggerType.CONSOLE);
        if (reportCrash) {
            // A new exception with a fixed message is logged, not the one passed in.
            Logger.logException(new Exception("PherminaResolutionError"), LoggerType.CRASHLYTICS);
        }
    }
}
