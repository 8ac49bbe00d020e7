/*
 * Names a community, roles and user ids for the v4 role-removal socket operation; every field is
 * mutable and nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityRemoveRolesRequest(
    var communityId: String? = null,
    var roles: List<String>? = null,
    var userIds: List<String>? = null
) : SocketRequest {

    override fun method(): String = "v4/community.removeRolesFromUsers"
}
