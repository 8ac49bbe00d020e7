/*
 * Holds the parameters of a sorted post query on one target, sent over the socket.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityFeedQueryRequest(
    val targetId: String,
    val sortBy: String,
    val isDeleted: Boolean?,
    val targetType: String?,
    val feedType: String?,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions
) : SocketRequest {
    /**
     * Same endpoint as CommunityPostQueryRequest, which has no sortBy.
     */
    override fun method(): String {
        return "v3/post.query"
    }
}
