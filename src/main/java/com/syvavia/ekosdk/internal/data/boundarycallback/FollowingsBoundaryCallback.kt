/*
 * Loads a user's follow relationships page by page over the socket and keeps the paging state in
 * one database token row, stored as page 1 for each user and filter. Construction sends the first
 * request with the page size as limit, and reaching the last loaded item sends another request
 * with the stored next cursor. Every response goes through call, which saves the cursors and ids,
 * inserting directly for a first page and merging behind the earlier ids otherwise. Requests and
 * writes are subscribed on the io scheduler and are not awaited.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowingQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * pageSize is sent only with the first request; follow-up requests carry just the cursor.
 */
internal class FollowingsBoundaryCallback(
    private val userId: String,
    private val filter: AmityFollowStatusFilter,
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityFollowRelationship>() {

    private val tokenDao = UserDatabase.get().followingQueryTokenDao()

    init {
        // The first page is requested as soon as the callback is built, before any item is loaded.
        // tokenDao is initialized above, so the response handler can store its token.
        onFirstLoaded()
    }

    // The current user is queried without an explicit user id
    private fun getUserIdParam(id: String?): String? {
        return if (id == AmityCoreClient.getUserId()) null else id
    }

    private fun call(request: FollowingQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
            .doOnSuccess { result ->
                val token = FollowingQueryToken().apply {
                    userId = this@FollowingsBoundaryCallback.userId
                    filter = this@FollowingsBoundaryCallback.filter
                    // pageNumber is always 1, so the whole listing shares one row and later pages
                    // are folded into it by updateQueryToken.
                    pageNumber = 1
                    next = result.paging?.next
                    previous = result.paging?.previous
                    ids = result.follows?.map { it.id } as ArrayList<String>?
                    updatedAt = AmityCoreClient.getServerTime()
                }
                // Without a previous token this is the first page, so the stored token is replaced
                when (result.paging?.previous == null) {
                    // The insert is subscribed on its own, so the Completable returned by call can
                    // finish before the row is written.
                    true -> tokenDao.insertToken(token).subscribeOn(Schedulers.io()).subscribe()
                    else -> updateQueryToken(token)
                }
            }
            .ignoreElement()
    }

    private fun onFirstLoaded() {
        call(
            FollowingQueryRequest(
                userId = getUserIdParam(userId),
                status = filter.apiKey,
                options = FollowingQueryRequest.FollowQueryOptions(
                    limit = pageSize
                )
            )
        ).subscribeOn(Schedulers.io()).subscribe()
    }

    private fun updateQueryToken(token: FollowingQueryToken) {
        // Reads the stored row, puts its ids in front of the new page's ids and saves the result;
        // for example, stored [a, b] with response [c, d] gives [a, b, c, d].
        tokenDao.getQueryTokenByPageNumber(
            primaryKeys = mapOf("userId" to userId, "filter" to filter.apiKey),
            pageNumber = 1
        )
            .flatMapCompletable {
                token.ids.addAll(0, it.ids)
                tokenDao.insertToken(token)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityFollowRelationship) {
        // Nothing is requested unless the stored row has a non-empty next cursor; a null or empty
        // next marks the end of the listing.
        tokenDao.getQueryTokenByPageNumber(
            primaryKeys = mapOf("userId" to userId, "filter" to filter.apiKey),
            pageNumber = 1
        )
            .filter { it.next.isNullOrEmpty().not() }
            .flatMapCompletable {
                // The follow-up request sends only the cursor, with no limit.
                call(
                    FollowingQueryRequest(
                        userId = getUserIdParam(userId),
                        status = filter.apiKey,
                        options = FollowingQueryRequest.FollowQueryOptions(
                            token = it.next!!
                        )
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
