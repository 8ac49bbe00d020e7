/*
 * Holds the changes for one community, picked by communityId, and names the socket method that
 * sends them.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class CommunityUpdateRequest(
    val communityId: String,
    val displayName: String? = null,
    val description: String? = null,
    val isPublic: Boolean? = null,
    val categoryIds: List<String?>? = null,
    val metadata: JsonObject? = null,
    val avatarFileId: String?,
    val needApprovalOnPostCreation: Boolean? = null
) : SocketRequest {
    override fun method() = "v3/community.update"
}
