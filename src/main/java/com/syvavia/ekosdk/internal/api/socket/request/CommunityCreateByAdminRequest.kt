/*
 * Carries the fields for creating a community, including official status, a posting restriction,
 * categories, members and an avatar file, each nullable and defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CommunityCreateByAdminRequest(
    val displayName: String? = null,
    val description: String? = null,
    val isOfficial: Boolean? = null,
    val isPublic: Boolean? = null,
    val onlyAdminCanPost: Boolean? = null,
    val categoryIds: List<String>? = null,
    val metadata: JsonObject? = null,
    val userIds: List<String>? = null,
    val avatarFileId: String? = null
) : SocketRequest {
    /**
     * Shares this method name with CommunityCreateRequest.
     */
    override fun method(): String {
        return "v3/community.create"
    }
}
