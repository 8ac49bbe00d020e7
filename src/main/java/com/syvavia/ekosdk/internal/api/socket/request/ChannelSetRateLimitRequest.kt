/*
 * Holds a channel ID and three nullable rate-limit numbers as a socket request named
 * channel.setRateLimit.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelSetRateLimitRequest(
    var channelId: String? = null,
    var rateLimitPeriod: Long? = null,
    var rateLimit: Long? = null,
    var rateLimitWindow: Long? = null
) : SocketRequest {
    override fun method(): String = "channel.setRateLimit"
}
