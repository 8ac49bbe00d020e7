/*
 * Carries the inputs for starting a conversation and names its socket method, which, unlike the
 * other requests here, has no version prefix.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class CreateConversationRequest(

        val displayName:String? = null,

        val avatarFileId: String?,

        val userId: String? = null,

        val tags: AmityTags? = null,

        val metadata: JsonObject? = null

): SocketRequest {

    override fun method() = "channel.createConversation"
}
