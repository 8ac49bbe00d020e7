/*
 * Socket request that flags a post through "v3/post.flag". postId defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PostFlagRequest(var postId: String? = null) : SocketRequest {
    override fun method(): String {
        return "v3/post.flag"
    }

}
