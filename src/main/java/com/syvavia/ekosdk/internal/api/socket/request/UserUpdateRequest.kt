/*
 * Holds a user update sent as v3/user.update, where userId is required and every other field is
 * nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Roles are a list of strings, and metadata is a raw Gson JsonObject.
 */
data class UserUpdateRequest(
        val userId: String,
        val displayName: String?,
        val roles:List<String>?,
        val metadata: JsonObject?,
        val avatarFileId: String?,
        val avatarCustomUrl: String?,
        val description: String?
) : SocketRequest {

    override fun method(): String {
        return "v3/user.update"
    }

}
