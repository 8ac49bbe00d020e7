/*
 * Request payload that assigns a list of role names to a list of user ids within one community,
 * using the v4 route.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityAddRolesRequest(
    var communityId: String? = null,

    var roles: List<String>? = null,

    var userIds: List<String>? = null
) : SocketRequest {
    override fun method(): String {
        return "v4/community.assignRolesToUsers"
    }

}
