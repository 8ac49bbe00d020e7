/*
 * Wraps an optional list of channel IDs in a socket request named channel.startReadings.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelStartReadingsRequest(
        var channelIds: List<String>? = null ) : SocketRequest {
    override fun method(): String = "channel.startReadings"
}
