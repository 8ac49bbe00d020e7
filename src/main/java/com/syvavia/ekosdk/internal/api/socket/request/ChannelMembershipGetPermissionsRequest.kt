/*
 * Socket request whose only field, a channel id, is mutable and nullable, and may be left unset.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelMembershipGetPermissionsRequest(
        var channelId: String? = null
) : SocketRequest {

    override fun method(): String {
        return "channel.getPermissions"
    }
}
