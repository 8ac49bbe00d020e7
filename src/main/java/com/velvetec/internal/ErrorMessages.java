/*
 * Data source that bundles four groups of values passed to the constructor and hands back the same
 * objects through its getters. The nested classes are plain holders of public mutable fields with
 * no behaviour, so a caller holding a returned object can change what later getters expose. Any of
 * the four may be null, since the constructor does not check them.
 */
package com.velvetec.internal;

import java.util.List;

public class ErrorMessages extends DataSource {
    private final Details details;
    private final Payload payload;
    private final Payload2 payload2;
    private final Settings2 settings;

    /**
     * String-only holder; every field starts as null.
     */
    public static final class Details {
        public String detail;
        public String link;
        public String note;
        public String summary;
    }

    public static final class Payload {
        public String hint;
        public String key;
        public boolean active;
        public String label;
        public String name;
        public String prefix;
        public Flags flags;
        public String value;

        /**
         * Three booleans nested inside Payload; they start false, and the flags field itself
         * starts null.
         */
        public static final class Flags {
            public boolean enabled;
            public boolean required;
            public boolean visible;
        }
    }

    /**
     * Mixed holder: numeric fields start at zero, and the list and strings start null.
     */
    public static final class Payload2 {
        public String description;
        public int code;
        public String footer;
        public List<String> tags;
        public String iconUrl;
        public String message;
        public long timestamp;
        public String title;
        public String subtitle;
        public String actionUrl;
    }

    /**
     * Holder of two ints, a max count and string settings; none are validated here.
     */
    public static final class Settings2 {
        public int retryCount;
        public int timeoutMillis;
        public String apiKey;
        public String appId;
        public String region;
        public String clientId;
        public String sessionId;
        public String locale;
        public String userAgent;
        public String token;
        public String pageToken;
        public int maxResults;
        public String endpoint;
    }

    /**
     * The argument order (settings, payload2, payload, details) differs from the field declaration
     * order.
     */
    public ErrorMessages(Settings2 settings, Payload2 payload2, Payload payload, Details details) {
        this.settings = settings;
        this.payload2 = payload2;
        this.payload = payload;
        this.details = details;
    }

    public final Settings2 getSettings() {
        return this.settings;
    }

    public final Details getDetails() {
        return this.details;
    }

    public final Payload getPayload() {
        return this.payload;
    }

    public final Payload2 getPayload2() {
        return this.payload2;
    }
}
