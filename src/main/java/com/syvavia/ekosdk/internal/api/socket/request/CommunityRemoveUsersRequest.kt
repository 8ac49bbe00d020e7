/*
 * Pairs a community id with user ids for the v3/community.removeUsers socket operation; both
 * fields are mutable and nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityRemoveUsersRequest (
    var communityId: String? = null,
    var userIds: List<String>? = null
) : SocketRequest{
    override fun method(): String = "v3/community.removeUsers"
}
