/*
 * Asks that the file with fileId be used as the avatar of channelId.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelSetAvatarRequest(
        var channelId: String,
        var fileId: String) : SocketRequest {

    override fun method(): String {
        return "channel.setAvatar"
    }
}
