/*
 * Lists the notification event names with their wire strings, plus a fallback.
 */
package com.elvivik.socialcloud.sdk.social.community

enum class AmityCommunityNotificationEventName constructor(val value: String) {
    POST_CREATED("post.created"),
    POST_REACTED("post.reacted"),
    COMMENT_CREATED("comment.created"),
    COMMENT_REPLIED("comment.replied"),
    COMMENT_REACTED("comment.reacted"),
    UNKNOWN_EVENT("unknown");

    companion object {
        /**
         * A null or unmatched value, such as "post.deleted", maps to UNKNOWN_EVENT instead of
         * throwing.
         */
        fun enumOf(value: String?) = values().firstOrNull { it.value == value } ?: UNKNOWN_EVENT
    }
}
