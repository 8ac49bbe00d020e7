/*
 * Fetches the global feed over the socket one page at a time. Each response becomes a
 * GlobalFeedV5QueryToken that holds the next and previous page keys and the post ids of that page.
 * fetchFirstPage starts a query with a first argument of 0 and the limit, and fetchByToken
 * continues from a page key. Both requests go through call, which pairs them with
 * GlobalFeedPageKeyedConverter. The base class receives id 106, the isDeleted=false key and the
 * tokenDao.
 */
package com.syvavia.ekosdk.internal.repository.post

import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import co.elvivik.rxremotemediator.QueryTokenDao

import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.GlobalFeedPageKeyedConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedV5QueryRequest
import com.syvavia.ekosdk.internal.data.model.GlobalFeedV5QueryToken
import io.reactivex.Single

internal class GlobalFeedV5PageKeyedRxRemoteMediator(
        tokenDao: QueryTokenDao)
    : PageKeyedRxRemoteMediator<PostEntity,
        GlobalFeedV5QueryToken>(
        id = 106,
    primaryKeys = mapOf("isDeleted" to false),
    tokenDao = tokenDao) {

    private fun call(request: GlobalFeedV5QueryRequest): Single<EkoPostQueryDto> {
        return EkoSocket.call(
                Call.create(request, GlobalFeedPageKeyedConverter())
        )
    }

    private fun fetchDataByToken(next: String?): Single<EkoPostQueryDto> {
        return call(GlobalFeedV5QueryRequest(FeedQueryOptions(token = next)))
    }

    /**
     * Only the page key goes into the request, so no limit is sent when continuing.
     */
    override fun fetchByToken(token: String): Single<GlobalFeedV5QueryToken> {
        return fetchDataByToken(token).flatMap {
            Single.just<GlobalFeedV5QueryToken>(
                    GlobalFeedV5QueryToken(false, it.paging.next, it.paging?.previous, it.posts?.map { post -> post.postId } ?: emptyList())
            )
        }
    }

    override fun fetchFirstPage(limit: Int): Single<GlobalFeedV5QueryToken> {
        return call(GlobalFeedV5QueryRequest(FeedQueryOptions(0, limit))).flatMap {
            Single.just<GlobalFeedV5QueryToken>(
                    GlobalFeedV5QueryToken(false, it.paging.next, it.paging?.previous, it.posts?.map { post -> post.postId } ?: emptyList())
            )
        }
    }

    /**
     * Returns true for every query this mediator serves.
     */
    override fun forceRefresh(): Boolean {
        return true
    }
}
