/*
 * Carries a post edit: replacement data and metadata as Gson JSON objects, plus mentionee targets,
 * each nullable and defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class PostUpdateRequest(
    val postId: String? = null,
    val data: JsonObject? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {
    /**
     * Routed under a v4 method name, unlike the v3 post query and unflag requests.
     */
    override fun method(): String {
        return "v4/post.update"
    }
}
