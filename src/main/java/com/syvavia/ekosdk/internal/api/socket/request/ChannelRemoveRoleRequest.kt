/*
 * Pairs a channel, a role and user ids with the remote method that removes that role from those
 * users.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelRemoveRoleRequest(
        var channelId: String? = null,
        var role: String? = null,
        var userIds: List<String>? = null
) : SocketRequest {

    override fun method(): String {
        return "v3/channel.removeRoleFromUsers"
    }
}
