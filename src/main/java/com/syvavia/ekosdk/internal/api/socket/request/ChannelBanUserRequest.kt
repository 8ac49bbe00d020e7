/*
 * Socket request with a required channel id and user id list, both read-only.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelBanUserRequest(val channelId: String, val userIds: List<String>) : SocketRequest {
    override fun method() = "v3/channel.banUsers"
}
