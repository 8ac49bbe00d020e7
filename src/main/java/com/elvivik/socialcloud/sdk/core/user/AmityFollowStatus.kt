/*
 * Follow statuses keyed by API strings; enumOf maps null or any unmatched string to NONE.
 */
package com.elvivik.socialcloud.sdk.core.user

enum class AmityFollowStatus(val apiKey: String) {
    PENDING("pending"),
    ACCEPTED("accepted"),
    NONE("none"),
    ;

    companion object {
        fun enumOf(apiName: String?): AmityFollowStatus {
            return values().find { it.apiKey == apiName } ?: NONE
        }
    }
}
