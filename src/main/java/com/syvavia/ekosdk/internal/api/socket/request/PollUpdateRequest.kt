/*
 * Socket request that updates a poll through "v3/poll.update".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PollUpdateRequest(val pollId: String) : SocketRequest{
/**
 * This is a body property, so equals and copy ignore it.
 */
var status: String? = null

    override fun method(): String {
        return "v3/poll.update"
    }
}
