/*
 * Queries one user's feed by id and sort order; isDeleted and dataTypes default to null, but
 * options has no default and must always be supplied.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class UserFeedQueryRequest(
    val userId: String,
    val sortBy: String,
    val isDeleted: Boolean? = null,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions
) : SocketRequest{
    override fun method() = "v3/user-feed.query"
}
