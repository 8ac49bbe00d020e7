/*
 * Describes a member query for one channel: only channelId is required, while roles, memberships,
 * sortBy, search and the nested paging options all default to null, and those options' skip, limit
 * and token default to null too.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class SearchChannelMembershipQueryRequest(
    val channelId: String,
    val roles: List<String>? = null,
    val memberships: List<String>? = null,
    val sortBy: String? = null,
    val options: SearchChannelMembershipQueryOptions? = null,
    val search: String? = null
) : SocketRequest {
    override fun method() = "v4/channel.queryUsers"

    data class SearchChannelMembershipQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )
}
