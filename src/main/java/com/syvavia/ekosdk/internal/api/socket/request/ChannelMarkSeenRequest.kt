/*
 * Socket request carrying a channel id and a segment number, both mutable and nullable with null
 * defaults.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelMarkSeenRequest(
        var channelId: String? = null,
        var readToSegment: Int? = null
) : SocketRequest {

    override fun method(): String {
        return "channel.markSeen"
    }
}
