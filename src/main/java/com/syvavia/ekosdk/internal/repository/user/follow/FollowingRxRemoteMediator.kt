/*
 * Pages through the users that one user follows, for a follow status filter, and turns each socket
 * response into an EkoFollowingQueryToken. The base class calls fetchFirstPage with a page size
 * and fetchByToken with a cursor token. Both send through call with a
 * FollowingPagingQueryConverter. The signed-in user's own list is requested without a user id, and
 * any other user's list names that user.
 */
package com.syvavia.ekosdk.internal.repository.user.follow

import co.elvivik.rxremotemediator.QueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowingPagingQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowingQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoFollowingQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.Single

/**
 * userId and filter shape each request and are copied into each token. The same pair is also given
 * to the base class as a map.
 */
class FollowingRxRemoteMediator(private val userId: String,
                                private val filter: AmityFollowStatusFilter,
                                tokenDao: QueryTokenDao) : PageKeyedRxRemoteMediator<EkoUserFollowStatusEntity, EkoFollowingQueryToken>(
        101,
        mapOf("userId" to userId, "filter" to filter),
        tokenDao) {

    /**
     * Sends the request over EkoSocket, parsed by FollowingPagingQueryConverter.
     */
    private fun call(followQueryRequest: FollowingQueryRequest): Single<EkoFollowQueryDto> {
        return EkoSocket.call(Call.create(followQueryRequest, FollowingPagingQueryConverter()))
    }

    private fun fetchDataByToken(token: String): Single<EkoFollowQueryDto> {
        val options = FollowingQueryRequest.FollowQueryOptions(token = token)
        // The current user's own followings are requested without a user id
        return if (userId == AmityCoreClient.getUserId()) {
            call(FollowingQueryRequest(userId = null, status = filter.apiKey, options = options))
        } else {
            call(FollowingQueryRequest(userId = userId, status = filter.apiKey, options = options))
        }
    }

    override fun fetchByToken(token: String): Single<EkoFollowingQueryToken> {
        // flatMap with Single.just acts like a plain map here. The token holds the nullable next
        // and previous cursors and the follow ids, which default to an empty list when follows is
        // absent.
        return fetchDataByToken(token).flatMap {
            val queryToken = EkoFollowingQueryToken(
                    userId, filter, it.paging?.next, it.paging?.previous, it.follows?.map { follow -> follow.id }
                    ?: emptyList()
            )
            Single.just(queryToken)
        }
    }

    override fun fetchFirstPage(pageSize: Int): Single<EkoFollowingQueryToken> {
        val options = FollowingQueryRequest.FollowQueryOptions(limit = pageSize)
        // Same userId test as fetchDataByToken, but the options set only the page limit.
        val query = if (userId == AmityCoreClient.getUserId()) {
            call(FollowingQueryRequest(userId = null, status = filter.apiKey, options = options))
        } else {
            call(FollowingQueryRequest(userId = userId, status = filter.apiKey, options = options))
        }
        return query.flatMap {
            // Built the same way as in fetchByToken, so a page with no follows still yields a
            // token.
            val queryToken = EkoFollowingQueryToken(
                    userId, filter, it.paging?.next, it.paging?.previous, it.follows?.map { follow -> follow.id }
                    ?: emptyList()
            )
            Single.just(queryToken)
        }
    }
}
