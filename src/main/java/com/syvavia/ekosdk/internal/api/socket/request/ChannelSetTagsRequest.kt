/*
 * Pairs a nullable channel ID with nullable AmityTags in a socket request named channel.setTags.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelSetTagsRequest(
    var channelId: String? = null,
    var tags: AmityTags? = null
) : SocketRequest {
    override fun method(): String = "channel.setTags"
}
