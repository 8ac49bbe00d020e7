/*
 * Request for v3/channel.leave, carrying a required, immutable channelId with no default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class LeaveChannelRequest(val channelId: String) : SocketRequest {
    override fun method(): String = "v3/channel.leave"
}
