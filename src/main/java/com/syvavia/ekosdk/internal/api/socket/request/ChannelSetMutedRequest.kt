/*
 * Asks that a channel be muted for mutePeriod, a Long; both fields default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelSetMutedRequest(
        var channelId: String? = null,
        var mutePeriod: Long? = null
) : SocketRequest {

    override fun method(): String {
        return "channel.setMuted"
    }
}
