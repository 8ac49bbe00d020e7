/*
 * Carries a post query for one target with paging options and optional deleted and data-type
 * filters; targetType, targetId and options have no defaults and must be supplied.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PostQueryRequest(
    val targetType: String,
    val targetId: String,
    val isDeleted: Boolean? = null,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions,
    val matchingOnlyParentPost: Boolean = true,
) : SocketRequest {

    override fun method(): String {
        return "v3/post.query"
    }
}
