/*
 * Requests the recommended community list, reusing the community query's option type so the same
 * paging and filter options apply.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class RecommendedCommunityQueryRequest(
    var options: CommunityQueryRequest.CommunityQueryOptions = CommunityQueryRequest.CommunityQueryOptions()
): SocketRequest {

    override fun method(): String {
        return "v3/community.getRecommendedList"
    }
}
