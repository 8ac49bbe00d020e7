/*
 * Carries the fields for creating a community: categories, visibility, metadata as a Gson
 * JsonObject, members, an avatar file and a post-approval flag, all defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CommunityCreateRequest(
        val displayName: String? = null,
        val description: String? = null,
        val categoryIds: List<String>? = null,
        val isPublic: Boolean? = null,
        val metadata: JsonObject? = null,
        val userIds: List<String>? = null,
        val avatarFileId: String? = null,
        val needApprovalOnPostCreation: Boolean? = null
) : SocketRequest {
    /**
     * Same method name as CommunityCreateByAdminRequest; only the fields differ.
     */
    override fun method(): String {
        return "v3/community.create"
    }
}
