/*
 * Socket request that deletes a post through "v4/post.delete". permanent has no default, so
 * callers must set it.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PostDeleteRequest(var postId: String? = null,
                             var permanent : Boolean) : SocketRequest {
    override fun method(): String {
        return "v4/post.delete"
    }

}
