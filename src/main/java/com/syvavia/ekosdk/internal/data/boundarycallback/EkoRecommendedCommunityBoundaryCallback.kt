/*
 * Specialises the sorted community prefetcher for recommended communities by supplying a
 * RecommendedCommunityQueryRequest built from the paging options, plus the matching converter.
 * Token bookkeeping, retries and the first load all come from EkoSortedCommunityBoundaryCallback.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.RecommendedCommunityConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest.CommunityQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.RecommendedCommunityQueryRequest
import io.reactivex.subjects.PublishSubject

class EkoRecommendedCommunityBoundaryCallback(
        pageSize: Int,
        delaySubject: PublishSubject<Boolean?>)
    : EkoSortedCommunityBoundaryCallback(pageSize, delaySubject) {

    override fun getConverter(): ResponseConverter<CommunityListQueryDto?>? {
        // The unchecked cast fits the converter to the nullable-dto type expected by the base
        // call.
        return RecommendedCommunityConverter() as ResponseConverter<CommunityListQueryDto?>
    }

    override fun getRequest(options: CommunityQueryOptions): SocketRequest? {
        return RecommendedCommunityQueryRequest(options)
    }

}
