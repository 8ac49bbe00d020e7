/*
 * Asks the socket API to delete the follower relation for the given, non-null userId.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class RemoveFollowerRequest(
    val userId: String
) : SocketRequest {
    override fun method(): String {
        return "v4/follower.delete"
    }
}
