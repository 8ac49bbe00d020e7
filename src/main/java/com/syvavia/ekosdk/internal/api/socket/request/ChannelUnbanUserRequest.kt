/*
 * Builds the v3/channel.unbanUsers socket request from a required channel ID and a required list
 * of user IDs.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelUnbanUserRequest(
        val channelId: String,
        val userIds: List<String>,
) : SocketRequest {
    override fun method(): String = "v3/channel.unbanUsers"
}
