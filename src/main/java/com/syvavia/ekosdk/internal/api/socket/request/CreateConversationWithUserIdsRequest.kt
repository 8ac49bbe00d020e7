/*
 * Carries the fields for creating a conversation among given user IDs, as a SocketRequest with a
 * fixed method string.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Only avatarFileId lacks a default, so callers must pass it, even as null; isDistinct defaults to
 * true.
 */
data class CreateConversationWithUserIdsRequest(
        val displayName: String? = null,
        val avatarFileId: String?,
        val userIds: List<String>? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val isDistinct: Boolean = true
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.createConversation"
    }
}
