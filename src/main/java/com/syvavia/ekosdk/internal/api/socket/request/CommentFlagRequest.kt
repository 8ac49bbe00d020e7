/*
 * Request payload for flagging one comment: a nullable comment id plus the fixed v3 flag route
 * name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommentFlagRequest(
    var commentId: String? = null
): SocketRequest{
    override fun method(): String {
        return "v3/comment.flag"
    }
}
