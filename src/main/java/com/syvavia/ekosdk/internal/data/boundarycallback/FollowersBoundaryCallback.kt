/*
 * Pages a user's follow relationships for one status filter over the socket. It saves each
 * response's paging tokens and ids in a single page-1 query-token record. Construction fetches the
 * first page. Reaching the end of the list reads that record and, if it holds a next token,
 * fetches the next page. A response with no previous token is written as the record directly. A
 * later page puts the stored ids first and its own after them, so the record lists every fetched
 * id in order. All work runs on the io scheduler, and its results are not observed.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FollowersBoundaryCallback(private val userId: String, private val filter: AmityFollowStatusFilter, val pageSize: Int) : PagedList.BoundaryCallback<AmityFollowRelationship>() {

    private val tokenDao: FollowerQueryTokenDao

    init {
        // The first page request is subscribed here, after tokenDao is set, so its success handler
        // can store the token.
        tokenDao = UserDatabase.get().followerQueryTokenDao()
        onFirstLoaded()
    }

    /**
     * Page 1 is always read because the whole result set lives in one record. The filter drops a
     * null or empty next token, so no query runs once the last page is reached.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityFollowRelationship) {
        tokenDao.getQueryTokenByPageNumber(
                        mapOf("userId" to userId, "filter" to filter.apiKey),
                        pageNumber = 1
                )
                .filter { token -> !token.next.isNullOrEmpty() }
                .flatMapCompletable { token ->
                    call(
                            request = FollowerQueryRequest(
                                    userId = getUserIdParam(userId),
                                    status = filter.apiKey,
                                    options = FollowerQueryRequest.FollowQueryOptions(token = token.next!!)
                            )
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * The limit sets the page size on the first query only; later queries send just the token.
     */
    private fun onFirstLoaded() {
        call(request = FollowerQueryRequest(
                userId = getUserIdParam(userId),
                status = filter.apiKey,
                options = FollowerQueryRequest.FollowQueryOptions(limit = pageSize)
        ))
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun call(request: FollowerQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
            .doOnSuccess {
                val token = FollowerQueryToken()
                token.userId = userId
                token.filter = filter
                token.pageNumber = 1
                token.next = it.paging?.next
                token.previous = it.paging?.previous
                // A response without follows stores an empty id list.
                token.ids = it.follows?.map { dto -> dto.id }?.toMutableList() ?: emptyList()
                token.updatedAt = AmityCoreClient.getServerTime()
                // A response without a previous token is treated as the first page and written as
                // the record directly.
                if (it.paging?.previous == null) {
                    tokenDao.insertToken(token).subscribeOn(Schedulers.io()).subscribe()
                } else {
                    updateQueryToken(token)
                }
            }
            .ignoreElement()
    }

    /**
     * The signed-in user's own id is passed as null; any other user's id is passed as is.
     */
    private fun getUserIdParam(userId: String) = if (userId == AmityCoreClient.getUserId()) null else userId

    private fun updateQueryToken(queryToken: FollowerQueryToken) {
        tokenDao.getQueryTokenByPageNumber(
                primaryKeys = mapOf("userId" to userId, "filter" to filter.apiKey),
                pageNumber = 1
        )
                .flatMapCompletable { existingToken ->
                    queryToken.ids.addAll(0, existingToken.ids)
                    tokenDao.insertToken(queryToken)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
