/*
 * Holds the parameters of a post query on one target, with matchingOnlyParentPost defaulting to
 * true, sent over the socket.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityPostQueryRequest(
    val targetId: String,
    val isDeleted: Boolean?,
    val targetType: String?,
    val feedType: String?,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions,
    val matchingOnlyParentPost: Boolean = true
) : SocketRequest {
    /**
     * Same endpoint as CommunityFeedQueryRequest.
     */
    override fun method() = "v3/post.query"
}
