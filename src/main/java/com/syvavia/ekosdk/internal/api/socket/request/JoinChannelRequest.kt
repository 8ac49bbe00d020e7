/*
 * Request for v3/channel.join, carrying a required, immutable channelId with no default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class JoinChannelRequest(val channelId: String) : SocketRequest {
    override fun method(): String = "v3/channel.join"
}
