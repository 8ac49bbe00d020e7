/*
 * Request for v3/post.isflagbyme, carrying a nullable, mutable postId that starts as null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class IsPostFlaggedRequest(
    var postId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/post.isflagbyme"
}
