package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * [CommunityMembershipQueryRequest] is a data class represent parameter request of get participants of a community.
 */
data class CommunityMembershipQueryRequest(
    val communityId: String,
    val memberships: List<String>?,
    val roles: List<String>?,
    val sortBy: String? = null,
    val options: CommunityMembershipQueryOptions? = null,
    val search:String? = null
) : SocketRequest {
    /**
     * Paging values are nullable, so a page request can send a limit alone or a token alone.
     */
    data class CommunityMembershipQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )

    /**
     * Membership and role lists are nullable, and sortBy, options and search default to null, so
     * they are optional filters.
     */
    override fun method() = "v3/community.queryUsers"
}
