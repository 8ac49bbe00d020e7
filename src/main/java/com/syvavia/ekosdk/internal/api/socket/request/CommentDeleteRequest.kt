/*
 * Carries a comment ID and a required permanent flag for the v4/comment.delete socket request.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommentDeleteRequest(
    var commentId: String? = null,
    var permanent: Boolean
) : SocketRequest {
    override fun method(): String = "v4/comment.delete"
}
