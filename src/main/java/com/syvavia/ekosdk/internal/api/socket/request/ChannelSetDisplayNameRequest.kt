/*
 * Sets a channel's display name; both fields default to null, so an instance can be filled in
 * later.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelSetDisplayNameRequest(
        var channelId: String? = null,
        var displayName: String? = null) : SocketRequest {

    override fun method(): String {
        return "channel.setDisplayName"
    }
}
