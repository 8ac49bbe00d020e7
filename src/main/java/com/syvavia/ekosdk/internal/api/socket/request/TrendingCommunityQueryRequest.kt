/*
 * Asks for the top trending communities, reusing the community query's options type; built without
 * arguments, it takes that type's default-constructed options.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class TrendingCommunityQueryRequest(
        var options: CommunityQueryRequest.CommunityQueryOptions = CommunityQueryRequest.CommunityQueryOptions()
) : SocketRequest {
    override fun method() = "v3/community.getTopTrendingList"
}
