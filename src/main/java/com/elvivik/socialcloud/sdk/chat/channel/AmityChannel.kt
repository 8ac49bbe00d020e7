package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * A chat channel as the channel mapper builds it from its stored entity; arguments are in the
 * mapper's order.
 */
data class AmityChannel(
    val channelId: String,
    val displayName: String,
    val metadata: JsonObject?,
    val messageCount: Int,
    val isRateLimited: Boolean,
    val isMuted: Boolean,
    val lastActivity: DateTime?,
    val memberCount: Int,
    val tags: AmityTags,
    val unreadCount: Int,
    val type: Type,
    val avatar: AmityImage?,
    val isDeleted: Boolean,
    val hasMention: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime,
) {

    /**
     * Channel kinds with the key the server uses for each.
     */
    enum class Type(val apiKey: String) {
        STANDARD("standard"),
        PRIVATE("private"),
        CONVERSATION("conversation"),
        LIVE("live"),
        COMMUNITY("community");

        companion object {
            /** A null or unknown key falls back to STANDARD. */
            fun enumOf(apiKey: String?): Type = values().firstOrNull { it.apiKey == apiKey } ?: STANDARD
        }
    }
}
