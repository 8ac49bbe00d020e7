/*
 * Builds a request for the v4/global-feed.query method, with options defaulting to
 * FeedQueryOptions().
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GlobalFeedQueryRequest(
    val options: FeedQueryOptions = FeedQueryOptions()
) : SocketRequest {
    override fun method(): String = "v4/global-feed.query"
}
