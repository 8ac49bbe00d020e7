/*
 * Loads the users that match a keyword and sort option page by page over the socket, and keeps the
 * paging state in one page-1 token row keyed by that keyword and sort option. Construction sends
 * the first request with the page size as limit, and reaching the last loaded user sends a request
 * with the stored next cursor. Responses pass through call, whose success handler saves the
 * cursors and user ids, inserting for a first page and merging behind the earlier ids for later
 * ones. Work runs on the io scheduler and is not awaited.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.core.utils.toQueryParam
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity

import io.reactivex.schedulers.Schedulers

class UserBoundaryCallback(
    private val keyword: String,
    private val sortOption: String,
    val pageSize: Int
) :
    PagedList.BoundaryCallback<AmityUser>() {

    private val tokenDao = UserDatabase.get()
        .userQueryTokenDao()

    init {
        // The first request is fired when the callback is constructed, after tokenDao is
        // initialized, so the response handler can store its token.
        onFirstLoaded()
    }

    private fun call(request: UserQueryRequest) =
        EkoSocket.call(
            Call.create(
                request,
                UserQueryConverter()
            )
        )
            .doOnSuccess { result ->
                val token =
                    UserQueryTokenEntity().apply {
                        this.keyword = this@UserBoundaryCallback.keyword
                        this.sortBy =  this@UserBoundaryCallback.sortOption
                        pageNumber = 1
                        // The cursors come from the response's token field rather than from a
                        // paging field.
                        next = result.token?.next
                        previous = result.token?.previous
                        ids = result.users?.map { it.userId } as ArrayList<String>?
                        updatedAt = AmityCoreClient.getServerTime()
                    }
                // Without a previous token this is the first page, so the stored token is replaced
                when (result.token?.previous == null) {
                    // This inner insert is a separate subscription, so the Completable from call
                    // does not wait for the write.
                    true -> tokenDao.insertToken(token)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    else -> updateQueryToken(token)
                }
            }
            .ignoreElement()

    private fun onFirstLoaded() {
        call(
            UserQueryRequest(
                keyword = keyword.toQueryParam(),
                sortBy = sortOption,
                options = UserQueryRequest.UserQueryOptions(
                    limit = pageSize
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Uses the same keyword and sortBy key as onItemAtEndLoaded, so both read and write the same
     * row.
     */
    private fun updateQueryToken(token: UserQueryTokenEntity) {
        tokenDao.getQueryTokenByPageNumber(
            primaryKeys = mapOf("keyword" to keyword, "sortBy" to sortOption),
            pageNumber = 1
        )
            .flatMapCompletable {
                // The earlier stored ids are inserted at index 0, ahead of the new page; for
                // example, stored [u1, u2] and response [u3] save [u1, u2, u3].
                token.ids.addAll(0, it.ids)
                tokenDao.insertToken(token)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityUser) {
        // A null or empty next cursor in the stored row means nothing is left to fetch, so no
        // request is sent.
        tokenDao.getQueryTokenByPageNumber(
            primaryKeys = mapOf("keyword" to keyword, "sortBy" to sortOption),
            pageNumber = 1
        )
            .filter { it.next.isNullOrEmpty().not() }
            .flatMapCompletable {
                // The follow-up request repeats keyword and sort but sends only the cursor,
                // without a limit.
                call(
                    UserQueryRequest(
                        keyword = keyword.toQueryParam(),
                        sortBy = sortOption,
                        options = UserQueryRequest.UserQueryOptions(
                            token = it.next!!
                        )
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
