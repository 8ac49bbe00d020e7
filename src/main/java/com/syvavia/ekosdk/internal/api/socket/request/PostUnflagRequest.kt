/*
 * Asks the socket API to clear a flag on the post named by postId.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PostUnflagRequest(
    val postId: String? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/post.unflag"
    }
}
