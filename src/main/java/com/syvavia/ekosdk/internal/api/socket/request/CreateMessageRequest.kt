/*
 * Carries the fields for creating a message, with optional channelId, parentId, fileId, tags and
 * mentionees, as a SocketRequest with a fixed method string.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Every field defaults to null, so callers may set any subset by name.
 */
data class CreateMessageRequest(
        val messageId: String? = null,
        val channelId: String? = null,
        val parentId: String? = null,
        val fileId: String? = null,
        val type: String? = null,
        val data: JsonObject? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/message.create"
    }
}
