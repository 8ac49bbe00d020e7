/*
 * Asks that the listed users be removed from a channel; unlike the role request, both fields are
 * non-null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelRemoveUsersRequest(val channelId: String,
                                             val userIds: List<String>) : SocketRequest {

    override fun method(): String {
        return "v3/channel.removeUsers"
    }
}
