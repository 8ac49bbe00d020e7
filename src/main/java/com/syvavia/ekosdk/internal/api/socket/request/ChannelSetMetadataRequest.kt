/*
 * Sends a Gson JsonObject as a channel's metadata, so any JSON structure can go with the call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class ChannelSetMetadataRequest(
        var channelId: String? = null,
        var metadata: JsonObject? = null): SocketRequest {

    override fun method(): String {
        return "channel.setMetadata"
    }
}
