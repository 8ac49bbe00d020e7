/*
 * Socket request for one channel, identified by a required channel id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetChannelRequest(
    var channelId: String
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.get"
    }
}
