/*
 * Holds the SDK client settings. The constructor checks each argument once and stores the result
 * in public final fields, so later readers only ever see checked values. Non-positive refresh,
 * timeout and expiration values fall back to defaults, the tracking interval is clamped into a
 * fixed range, and minutes are converted to milliseconds. The network domain is reduced to a bare
 * lowercase host name, or dropped to null when it does not look like one. toString prints the
 * values, passing the client id and secret through g.c and showing only whether a default data
 * file is set.
 */
package com.lanmetix;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmetix.logging.LogLevel;

import java.util.Objects;

public final class LanmetixClientConfig {
    /**
     * In milliseconds. Holds Long.MAX_VALUE when a non-positive value or Integer.MAX_VALUE minutes
     * was given.
     */
    public final long dataExpirationInterval;
    /**
     * In milliseconds. A positive argument is kept as given with no unit conversion, and anything
     * else becomes 10000.
     */
    public final int defaultTimeout;

    @Nullable
    public final String defaultDataFile;
    public final String environment;

    /**
     * Lowercase, with no scheme and no leading or trailing dots. Null when the argument is null,
     * empty or rejected by validation.
     */
    @Nullable
    public final String networkDomain;
    /**
     * In milliseconds even though the argument is in minutes, and capped at Integer.MAX_VALUE.
     */
    public final int refreshInterval;
    /**
     * Always between 100 and 1000 inclusive.
     */
    public final int trackingIntervalMillisecond;
    public final String clientId;
    public final String clientSecret;
    public final boolean isUniqueIdentifier;

    public LanmetixClientConfig(int refreshIntervalMinutes, int defaultTimeout, int dataExpirationMinutes, int trackingInterval, boolean isUniqueIdentifier, String environment, String clientId, String clientSecret, String networkDomain, String defaultDataFile) {
        if (refreshIntervalMinutes <= 0) {
            refreshIntervalMinutes = 60;
            com.lanmetix.logging.b_2.h("Data file refresh interval must have positive value. Default refresh interval (%s minutes) is applied.",
                    60);
        }
        // The multiplication is done in long, so the cap applies before anything is narrowed to
        // int. For example, 60 minutes gives 3600000, while 40000 minutes gives 2400000000 and is
        // cut to 2147483647.
        this.refreshInterval = (int) Math.min(refreshIntervalMinutes * 60000L, Integer.MAX_VALUE);
        if (defaultTimeout <= 0) {
            defaultTimeout = 10000;
            com.lanmetix.logging.b_2.h("Default timeout must have positive value. Default timeout value (%s ms) is applied.",
                    10000);
        }
        this.defaultTimeout = defaultTimeout;
        if (dataExpirationMinutes <= 0) {
            LogLevel configuredLevel = com.lanmetix.logging.b_2.a_5;
            LogLevel level = LogLevel.WARNING;
            if (com.lanmetix.logging.b_2.a(level)) {
                Objects.toString(level);
                level.ordinal();
            }
            dataExpirationMinutes = Integer.MAX_VALUE;
        }
        // Integer.MAX_VALUE minutes means the data never expires
        this.dataExpirationInterval = dataExpirationMinutes == Integer.MAX_VALUE ? Long.MAX_VALUE : dataExpirationMinutes * 60000L;
        // Clamps the interval into 100..1000: 50 becomes 100, 1500 becomes 1000, and 500 is kept.
        // limit holds whichever bound was crossed.
        int limit = 100;
        if (trackingInterval < 100) {
            com.lanmetix.logging.b_2.h("Tracking interval must not be shorter than %d ms. Minimum possible interval was applied.",
                    100);
            trackingInterval = limit;
        } else {
            limit = 1000;
            if (trackingInterval > 1000) {
                com.lanmetix.logging.b_2.h("Tracking interval must not be longer than %d ms. Maximum possible interval was applied.",
                        1000);
                trackingInterval = limit;
            }
        }
        this.trackingIntervalMillisecond = trackingInterval;
        this.isUniqueIdentifier = isUniqueIdentifier;
        this.environment = environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        String domain = null;
        if (networkDomain != null && !networkDomain.isEmpty()) {
            String lowered = networkDomain.toLowerCase();
            String[] schemes = {"http://", "https://"};
            int index = 0;
            // Strip a leading scheme, warning when one was given
            while (index < 2) {
                String scheme = schemes[index];
                if (!lowered.startsWith(scheme)) {
                    index++;
                    continue;
                }
                lowered = lowered.substring(scheme.length());
                LogLevel configuredLevel = com.lanmetix.logging.b_2.a_5;
                LogLevel level = LogLevel.WARNING;
                if (com.lanmetix.logging.b_2.a(level)) {
                    Objects.toString(level);
                    level.ordinal();
                }
                break;
            }
            String trimmed = lowered.replaceAll("^\\.+|\\.+$", "");
            // Accepts two to 127 dot-separated labels, each alphanumeric at both ends with hyphens
            // allowed inside. A single label passes only when it is localhost, so a bare host name
            // leaves networkDomain null.
            if (!trimmed.matches("^(\\.?(([a-zA-Z\\d][a-zA-Z\\d-]*[a-zA-Z\\d])|[a-zA-Z\\d]))(\\.(([a-zA-Z\\d][a-zA-Z\\d-]*[a-zA-Z\\d])|[a-zA-Z\\d])){1,126}$")
                    && !trimmed.equals("localhost")) {
                com.lanmetix.logging.b_2.d();
            } else {
                domain = trimmed;
            }
        }
        this.networkDomain = domain;
        this.defaultDataFile = defaultDataFile;
    }

    @Override
    @NonNull
    public final String toString() {
        // defaultDataFile appears only as a presence marker, and the client id and secret go
        // through g.c rather than being appended directly.
        return CardSurfaceHandler.finishString(new StringBuilder("LanmetixClientConfig{refreshInterval:").append(this.refreshInterval)
                .append(",dataExpirationInterval:").append(this.dataExpirationInterval).append(",defaultTimeout:").append(this.defaultTimeout)
                .append(",trackingIntervalMillisecond:").append(this.trackingIntervalMillisecond).append(",isUniqueIdentifier:").append(this.isUniqueIdentifier)
                .append(",environment:").append(this.environment).append(",clientId:").append(com.lanmetix.utils.g.c(this.clientId))
                .append(",clientSecret:").append(com.lanmetix.utils.g.c(this.clientSecret)).append(",networkDomain:").append(this.networkDomain)
                .append(",defaultDataFile:"), this.defaultDataFile == null ? "<null>" : "<non-null>", '}');
    }
}
