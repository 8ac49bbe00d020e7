/*
 * Counterpart of the flag request, with the same single nullable comment id but sent under the v3
 * unflag route.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommentUnFlagRequest(
    var commentId: String? = null
): SocketRequest{
    override fun method(): String {
        return "v3/comment.unflag"
    }
}
