/*
 * Trending-community variant of the sorted community paging: it swaps in only the request and the
 * response converter, so the base class runs its paging with the trending query.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.call.TrendingCommunityQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.TrendingCommunityQueryRequest

import io.reactivex.subjects.PublishSubject

internal class EkoTrendingCommunityBoundaryCallback(pageSize: Int, delaySubject: PublishSubject<Boolean>) : EkoSortedCommunityBoundaryCallback(pageSize, delaySubject) {

    /**
     * The cast lets the trending converter fill the slot typed as
     * ResponseConverter<CommunityListQueryDto?> in the base class.
     */
    override fun getConverter(): ResponseConverter<CommunityListQueryDto?>? =
        TrendingCommunityQueryConverter() as ResponseConverter<CommunityListQueryDto?>

    override fun getRequest(options: CommunityQueryRequest.CommunityQueryOptions): SocketRequest {
        return TrendingCommunityQueryRequest(options)
    }
}
