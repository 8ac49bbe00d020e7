/*
 * Fetches a user's post feed from the socket page by page and keeps one query-token row per user,
 * sort option and deletion flag, holding the paging cursors and the ids of every post loaded so
 * far. Building the object sends the first request at once. Each later onItemAtEndLoaded reads
 * that row and, if it has a next cursor, requests the following page with it. Every response
 * passes through call, which builds a fresh token: a response with no previous cursor is written
 * as is, and any other response is merged into the stored row. All work runs on the io scheduler
 * in fire-and-forget subscriptions.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.UserFeedQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class UserFeedBoundaryCallback(
        private val userId: String,
        private val sortOption: String,
        private val isDeleted: Boolean?,
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {

    /**
     * Row store for the query token that holds the cursors and id list shared by the first-page
     * load and every later page.
     */
    private val tokenDao: UserFeedQueryTokenDao

    init {
        // The first page is requested as soon as the object is built, before the PagedList asks
        // for it. tokenDao is assigned first, so the result handler can store its token.
        tokenDao = UserDatabase.get().userFeedQueryTokenDao()
        onFirstLoaded()
    }

    /**
     * Sends the request and turns the response into a token row, then returns a Completable that
     * only signals when the request finishes, dropping the response itself.
     */
    private fun call(request: UserFeedQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, PostQueryConverter()))
                .doOnSuccess { dto ->
                    val token = UserFeedQueryTokenEntity().apply {
                        this.userId = this@UserFeedBoundaryCallback.userId
                        // A null flag becomes an empty string, the same value the lookups below
                        // put in their key maps, so writes and reads match the same row.
                        this.isDeleted = this@UserFeedBoundaryCallback.isDeleted?.toString() ?: ""
                        this.sortBy = sortOption
                        // Every page is saved as page 1, so the feed lives in a single row that is
                        // overwritten each time.
                        this.pageNumber = 1
                        this.next = dto.paging?.next
                        this.previous = dto.paging.previous
                        this.ids = dto.posts?.map { it.postId }
                        this.updatedAt = AmityCoreClient.getServerTime()
                    }
                    // The first page has no previous token; later pages are merged into it
                    if (dto.paging?.previous == null) {
                        tokenDao.insertToken(token)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                    } else {
                        updateQueryToken(token)
                    }
                }.ignoreElement()
    }

    /**
     * Requests the first page, sized by pageSize, with no cursor.
     */
    private fun onFirstLoaded() {
        call(UserFeedQueryRequest(userId, sortOption, isDeleted, options = FeedQueryOptions(limit = pageSize)))
                .subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Loads the stored row and puts its ids in front of the new page's ids before saving, so
     * stored [a, b] plus new [c, d] gives [a, b, c, d].
     */
    private fun updateQueryToken(token: UserFeedQueryTokenEntity) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "sortBy" to sortOption, "isDeleted" to (isDeleted?.toString()
                ?: "")), 1)
                .flatMapCompletable {
                    token.ids.addAll(0, it.ids)
                    return@flatMapCompletable tokenDao.insertToken(token)
                }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Items that reach the end of the list trigger paging from the stored row rather than from
     * itemAtEnd itself.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "sortBy" to sortOption, "isDeleted" to (isDeleted?.toString()
                ?: "")), 1)
                .filter { !it.next.isNullOrEmpty() }
                .flatMapCompletable { call(UserFeedQueryRequest(userId, sortOption, isDeleted, queryOptions = FeedQueryOptions(lastPublishedAt = it.next!!))) }
                .subscribeOn(Schedulers.io()).subscribe()
    }
}
