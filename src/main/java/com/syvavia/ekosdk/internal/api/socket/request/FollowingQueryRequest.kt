/*
 * Socket request for the users a user follows, shaped like the follower query but sent under its
 * own method name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class FollowingQueryRequest(
        val userId: String? = null,
        var status: String? = null,
        var options: FollowQueryOptions = FollowQueryOptions()
) : SocketRequest {
    override fun method(): String {
        return "v4/following.getList"
    }

    /**
     * A separate options type from the follower query's, though the fields match.
     */
    internal data class FollowQueryOptions(
            var limit: Int? = null,
            var token: String? = null
    )
}
