/*
 * Maps each notification module to its wire string and looks modules up by that string.
 */
package com.elvivik.socialcloud.sdk.core.user

enum class AmityUserNotificationModuleName(val value: String) {
    CHAT("chat"),
    SOCIAL("social"),
    VIDEO_STREAMING("video-streaming"),
    UNKNOWN_MODULE("unknown");

    companion object {
        /**
         * A null or unmatched string returns UNKNOWN_MODULE, because no constant's value is null.
         */
        fun enumOf(value: String?): AmityUserNotificationModuleName {
            for (enum in values()) {
                if (enum.value == value) {
                    return enum
                }
            }

            return UNKNOWN_MODULE
        }
    }
}
