/*
 * Socket request that deletes the poll with the given pollId through "v3/poll.delete".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PollDeleteRequest(val pollId: String) : SocketRequest {
    override fun method(): String {
        return "v3/poll.delete"
    }

}
