/*
 * Bundles the optional inputs for creating a channel and names the socket method that sends them;
 * every field may be left null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class CreateChannelRequest (

    val channelId:String? = null,

    val type: String? = null,

    val displayName: String? = null,

    val tags: AmityTags? = null,

    val avatarFileId: String? = null,

    val metadata: JsonObject? = null,

    val userIds: List<String?>? = null

) : SocketRequest {

    override fun method() = "v3/channel.create"
}
