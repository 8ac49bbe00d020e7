/*
 * Sends v3/channel.update with a required channel ID and an optional name, tags, JSON metadata and
 * avatar.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class ChannelUpdateRequest(
    val channelId: String,
    val displayName: String? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
    val avatarFileId: String?
) : SocketRequest {
    override fun method(): String = "v3/channel.update"
}
