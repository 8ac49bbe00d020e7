/*
 * Loads the global post feed page by page over the socket and records the paging state as a single
 * page-1 token row whose stored post ids grow with each page. The first request goes out on
 * construction with the page size as limit, and reaching the last loaded post sends another
 * request with the saved next cursor. call turns each response into a token, inserting it directly
 * for a first page and merging it behind the stored ids otherwise. All work is subscribed on the
 * io scheduler without waiting for results.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.GlobalPostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class GlobalFeedBoundaryCallback(
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {

    private val tokenDao = UserDatabase.get().globalFeedQueryTokenDao()

    init {
        // Runs after tokenDao is initialized, so the success path can store the token.
        onFirstLoaded()
    }

    private fun call(request: GlobalFeedQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, GlobalPostQueryConverter()))
            .doOnSuccess { result ->
                val token = GlobalFeedQueryTokenEntity().apply {
                    pageNumber = 1
                    next = result.paging?.next
                    previous = result.paging.previous
                    ids = result.posts?.map { it.postId } as ArrayList<String>?
                    updatedAt = AmityCoreClient.getServerTime()
                }
                // Without a previous token this is the first page, so the stored token is replaced
                when (result.paging?.previous == null) {
                    // This insert is a separate subscription, so the Completable from call does
                    // not wait for the write.
                    true -> tokenDao.insertToken(token).subscribeOn(Schedulers.io()).subscribe()
                    else -> updateQueryToken(token)
                }
            }
            .ignoreElement()
    }

    /**
     * This is the lookup key for the stored row; onItemAtEndLoaded builds the same map inline, so
     * both must change together.
     */
    private fun primaryKeys(): Map<String, Any> {
        return mapOf<String, Any>(
            "isDeleted" to false
        )
    }

    private fun onFirstLoaded() {
        call(
            GlobalFeedQueryRequest(
                FeedQueryOptions(
                    limit = pageSize
                )
            )
        ).subscribeOn(Schedulers.io()).subscribe()
    }

    private fun updateQueryToken(token: GlobalFeedQueryTokenEntity) {
        tokenDao.getQueryTokenByPageNumber(
            primaryKeys = primaryKeys(),
            pageNumber = 1
        )
            .flatMapCompletable {
                // Stored ids come first and the new page's ids follow, which keeps feed order; for
                // example, stored [p1] plus new [p2, p3] saves [p1, p2, p3].
                val postIdList = arrayListOf<String>().apply {
                    addAll(it.ids)
                    addAll(token.ids)
                }
                token.ids = postIdList
                tokenDao.insertToken(token)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Requests the next page only when the stored row has a non-empty next cursor; that request
     * carries only the cursor, with no limit.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        tokenDao.getQueryTokenByPageNumber(
            primaryKeys = mapOf("isDeleted" to false),
            pageNumber = 1
        )
            .filter { it.next.isNullOrEmpty().not() }
            .flatMapCompletable {
                call(
                    GlobalFeedQueryRequest(
                        FeedQueryOptions(
                            token = it.next!!
                        )
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
