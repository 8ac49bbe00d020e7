/*
 * Has the same shape as the v4 global feed request but names v5/global-feed.query, with options
 * defaulting to FeedQueryOptions().
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GlobalFeedV5QueryRequest(
        val options: FeedQueryOptions = FeedQueryOptions()
) : SocketRequest {
    override fun method(): String = "v5/global-feed.query"
}
