/*
 * Pages the global post feed over the socket API and turns each response into a query token of
 * paging cursors and post ids. Its only filter key is isDeleted set to false, and every token it
 * builds also carries false. The first page is fetched with a limit, and later pages with a
 * cursor.
 */
package com.syvavia.ekosdk.internal.repository.post

import co.elvivik.rxremotemediator.QueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.GlobalFeedPageKeyedConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedQueryRequest
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryToken
import io.reactivex.Single

internal class GlobalFeedPageKeyedRxRemoteMediator(
        tokenDao: QueryTokenDao
) : PageKeyedRxRemoteMediator<PostEntity, GlobalFeedQueryToken>(
        104,
        mapOf(
                "isDeleted" to false
        ),
        tokenDao
) {
    private fun call(request: GlobalFeedQueryRequest): Single<EkoPostQueryDto> {
        return EkoSocket.call(
                Call.create(
                        request,
                        GlobalFeedPageKeyedConverter()
                )
        )
    }

    private fun fetchDataByToken(token: String): Single<EkoPostQueryDto> {
        // Only the cursor is sent here, with no limit.
        return call(GlobalFeedQueryRequest(FeedQueryOptions(token = token)))
    }

    override fun fetchByToken(token: String): Single<GlobalFeedQueryToken> {
        return fetchDataByToken(token)
                .flatMap {
                    // Single.just inside flatMap wraps the token as it is, and a missing posts
                    // list becomes an empty id list.
                    Single.just(
                            GlobalFeedQueryToken(false, it.paging.next, it.paging?.previous, it.posts?.map { post -> post.postId }
                                    ?: emptyList())
                    )
                }
    }

    override fun fetchFirstPage(limit: Int): Single<GlobalFeedQueryToken> {
        // Builds tokens the same way as fetchByToken, so the two must change together. The options
        // get a zero and the limit positionally.
        return call(GlobalFeedQueryRequest(FeedQueryOptions(0, limit)))
                .flatMap {
                    Single.just(
                            GlobalFeedQueryToken(false, it.paging.next, it.paging?.previous, it.posts?.map { post -> post.postId }
                                    ?: emptyList())
                    )
                }
    }

    override fun forceRefresh(): Boolean = true

}
