/*
 * Carries a channel ID, a mute period and user IDs as a socket request named
 * channel.setMutedUsers.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelSetMutedUsersRequest(
    var channelId: String? = null,
    var mutePeriod: Long? = null,
    var userIds: List<String>? = null
) : SocketRequest {
    override fun method(): String = "channel.setMutedUsers"
}
