/*
 * Carries one community ID, possibly null, for the socket join call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityJoinRequest(
    var communityId: String? = null
) : SocketRequest {
    override fun method() = "v3/community.join"
}
