/*
 * Carries the fields for creating a post on a target given by targetType and targetId, with
 * optional attachments and mentionees, as a SocketRequest with a fixed method string.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

/**
 * All fields default to null.
 */
data class CreatePostV4Request(
        val targetType: String? = null,
        val targetId: String? = null,
        val data: JsonObject? = null,
        val dataType: String? = null,
        val attachments: List<AmityPostAttachment>? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {
    override fun method(): String {
        return "v4/post.create"
    }
}
