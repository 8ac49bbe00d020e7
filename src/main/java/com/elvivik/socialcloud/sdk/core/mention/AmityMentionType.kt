package com.elvivik.socialcloud.sdk.core.mention

/**
 * Mention kinds, each matched to the string used in JSON.
 */
enum class AmityMentionType(val apiKey: String) {

    CHANNEL("channel"),
    USER("user");

    companion object {
        fun enumOf(text: String?): AmityMentionType {
            // Null or unmatched text falls back to CHANNEL; for example, "group" gives CHANNEL.
            return values().firstOrNull { it.apiKey == text } ?: CHANNEL
        }
    }
}
