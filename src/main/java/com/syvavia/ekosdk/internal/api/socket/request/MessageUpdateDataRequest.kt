/*
 * Carries one message's id together with the optional data, tags, metadata and mentionees to
 * change.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * messageId is the only field that has no default, so every update must name its message.
 */
internal data class MessageUpdateDataRequest(
    val messageId: String,
    val data: JsonObject? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null,
) : SocketRequest {
    override fun method(): String {
        return "v3/message.update"
    }
}
