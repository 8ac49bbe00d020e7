package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * A null communityId still builds a request, so callers must set it before sending.
 */
data class CommunityDeleteByIdRequest (
    /* target it's community id which will be deleted. */
    var communityId: String? = null

) : SocketRequest {
    override fun method(): String {
        return "v3/community.delete"
    }
}
