/*
 * Request payload for banning users, given by id, in one community under the v3 route; both fields
 * default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityBanUsersRequest(
    var communityId: String? = null,

    var userIds: List<String>? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/community.banUsers"
    }

}
