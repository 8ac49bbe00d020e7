/*
 * Request payload for editing one comment: its id, optional Gson JSON data and metadata, and
 * optional mention targets, all nullable and sent under the v3 update route.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CommentUpdateRequest(
    var commentId: String? = null,

    var data: JsonObject? = null,

    val metadata: JsonObject? = null,

    val mentionees: List<AmityMentioneeTarget>? = null

): SocketRequest{
    override fun method(): String {
        return "v3/comment.update"
    }
}
