/*
 * Pages through one user's followers for a follow status filter, sending socket requests and
 * turning each response into an EkoFollowerQueryToken. The paging base class drives it.
 * fetchFirstPage asks for the first page by size, and fetchByToken asks for a later page by cursor
 * token. Both send through call with a FollowerPagingQueryConverter. When userId is the signed-in
 * user, the request leaves the user id out; otherwise it carries it.
 */
package com.syvavia.ekosdk.internal.repository.user.follow

import co.elvivik.rxremotemediator.QueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowerPagingQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoFollowerQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.Single

/**
 * userId and filter are used to build every request and to stamp every token this mediator
 * returns. The same pair is also passed to the base class as a map.
 */
class FollowerRxRemoteMediator(private val userId: String,
                               private val filter: AmityFollowStatusFilter,
                               tokenDao: QueryTokenDao) : PageKeyedRxRemoteMediator<EkoUserFollowStatusEntity, EkoFollowerQueryToken>(
        101,
        mapOf("userId" to userId, "filter" to filter),
        tokenDao) {

    /**
     * Wraps the request with FollowerPagingQueryConverter and sends it over EkoSocket, yielding
     * the follow query response.
     */
    private fun call(followQueryRequest: FollowerQueryRequest): Single<EkoFollowQueryDto> {
        return EkoSocket.call(Call.create(followQueryRequest, FollowerPagingQueryConverter()))
    }

    private fun fetchDataByToken(token: String): Single<EkoFollowQueryDto> {
        val options = FollowerQueryRequest.FollowQueryOptions(token = token)
        // The current user's own followers are requested without a user id
        return if (userId == AmityCoreClient.getUserId()) {
            call(FollowerQueryRequest(userId = null, status = filter.apiKey, options = options))
        } else {
            call(FollowerQueryRequest(userId = userId, status = filter.apiKey, options = options))
        }
    }

    override fun fetchByToken(token: String)
            : Single<EkoFollowerQueryToken> {
        return fetchDataByToken(token).map {
            // next and previous are the response's paging cursors and may be null. A response
            // without follows gives an empty id list, so a token is built either way.
            EkoFollowerQueryToken(
                    userId, filter, it.paging?.next, it.paging?.previous, it.follows?.map { follow -> follow.id }
                    ?: emptyList()
            )
        }
    }

    override fun fetchFirstPage(pageSize: Int): Single<EkoFollowerQueryToken> {
        val options = FollowerQueryRequest.FollowQueryOptions(limit = pageSize)
        // Uses the same userId test as fetchDataByToken, but the options carry only a limit and no
        // token.
        val query = if (userId == AmityCoreClient.getUserId()) {
            call(FollowerQueryRequest(userId = null, status = filter.apiKey, options = options))
        } else {
            call(FollowerQueryRequest(userId = userId, status = filter.apiKey, options = options))
        }
        return query.map {
            EkoFollowerQueryToken(
                    userId, filter, it.paging?.next, it.paging?.previous, it.follows?.map { follow -> follow.id }
                    ?: emptyList()
            )
        }
    }

}
