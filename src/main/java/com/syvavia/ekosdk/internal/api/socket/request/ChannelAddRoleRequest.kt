/*
 * Socket request that pairs a channel id, a role and a list of user ids, each mutable and null by
 * default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelAddRoleRequest(
        var channelId: String? = null,
        var role: String? = null,
        var userIds: List<String>? = null
) : SocketRequest {
    override fun method() = "v3/channel.assignRoleToUsers"

}
