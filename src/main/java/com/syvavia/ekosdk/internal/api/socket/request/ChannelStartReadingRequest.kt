/*
 * Wraps one optional channel ID in a socket request named channel.startReading.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelStartReadingRequest(
    var channelId: String? = null
) : SocketRequest {
    override fun method(): String = "channel.startReading"
}
