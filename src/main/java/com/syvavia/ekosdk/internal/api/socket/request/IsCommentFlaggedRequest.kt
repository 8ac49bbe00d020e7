/*
 * Request for v3/comment.isflagbyme, carrying a nullable, mutable commentId that starts as null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class IsCommentFlaggedRequest(
    var commentId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/comment.isflagbyme"
}
