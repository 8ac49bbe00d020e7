/*
 * Socket request for a single post, identified by a required post id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetPostRequest(
    val postId: String
) : SocketRequest {

    override fun method(): String {
        return "v3/post.get"
    }
}
