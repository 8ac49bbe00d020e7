/*
 * Carries an admin's edits to one community for the v3/community.update socket operation.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Only communityId is required; every other field defaults to null, and metadata is a raw Gson
 * JsonObject.
 */
data class CommunityUpdateByAdminRequest(
    val communityId: String,
    val displayName: String? = null,
    val description: String? = null,
    val isOfficial: Boolean? = null,
    val isPublic: Boolean? = null,
    val onlyAdminCanPost: Boolean? = null,
    val categoryIds: List<String>? = null,
    val metadata: JsonObject? = null,
    val avatarFileId: String? = null
): SocketRequest {

    override fun method(): String = "v3/community.update"
}
