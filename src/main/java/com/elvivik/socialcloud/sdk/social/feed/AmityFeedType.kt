/*
 * Feed types with their API keys. enumOf maps a key back to a value and falls back to PUBLISHED
 * for null or unknown keys.
 */
package com.elvivik.socialcloud.sdk.social.feed

enum class AmityFeedType(val apiKey: String) {
    PUBLISHED("published"),
    REVIEWING("reviewing"),
    DECLINED("declined");

    companion object {
        fun enumOf(key: String?) = values().firstOrNull { it.apiKey == key } ?: PUBLISHED
    }
}
