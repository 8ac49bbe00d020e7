/*
 * Socket request that approves the post with postId through "v3/post.approve".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PostApproveRequest(val postId: String) : SocketRequest {
    override fun method(): String {
        return "v3/post.approve"
    }

}
