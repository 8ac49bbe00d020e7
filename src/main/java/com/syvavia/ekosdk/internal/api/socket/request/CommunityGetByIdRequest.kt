package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * [CommunityGetByIdRequest] is a data class represent parameter request of get by id community.
 */
data class CommunityGetByIdRequest(
    var communityId: String? = null
) : SocketRequest {
    /**
     * The method name is fixed per request type, and communityId is nullable and mutable, so
     * callers must set it first.
     */
    override fun method() = "v3/community.get"
}
