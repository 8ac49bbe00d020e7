/*
 * Socket request for the followers of a user, filtered by status, with paging options nested
 * below.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class FollowerQueryRequest(
        val userId: String? = null,
        var status: String? = null,
        var options: FollowQueryOptions = FollowQueryOptions()
) : SocketRequest {

    override fun method(): String {
        return "v4/followers.getList"
    }


    /**
     * Paging values; both stay null unless a caller sets them.
     */
    internal data class FollowQueryOptions(
            var limit: Int? = null,
            var token: String? = null
    )
}
