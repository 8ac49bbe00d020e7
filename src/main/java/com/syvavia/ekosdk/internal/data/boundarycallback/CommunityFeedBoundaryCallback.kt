/*
 * Loads a community's post feed over EkoSocket and stores its paging state as a token row keyed by
 * communityId, sortBy, isDeleted as a string, feedType and page number 1. Construction gets the
 * DAO and sends the first query, limited to pageSize. Each reply becomes a token entity holding
 * the next and previous cursors and the post ids. A reply with no previous cursor is inserted as
 * it is, and any other reply is merged into the stored row. When the paged list reaches its end
 * item, the stored row is read, and if it has a next cursor, the following page is requested with
 * it.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityFeedQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CommunityFeedBoundaryCallback(
    private val communityId: String,
    private val sortOption: String,
    private val isDeleted: Boolean?,
    private val feedType: String,
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {
    private val tokenDao: CommunityFeedQueryTokenDao

    /**
     * onFirstLoaded() runs after tokenDao is assigned, so the insert on the socket reply can use it.
     */
    init {
        tokenDao = UserDatabase.get().communityFeedQueryTokenDao()
        onFirstLoaded()
    }

    private fun call(request: CommunityFeedQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, PostQueryConverter()))
            .l { postResultDto: EkoPostQueryDto ->
                val token = CommunityFeedQueryTokenEntity()
                token.communityId = communityId
                // A null isDeleted becomes "" and true becomes "true". The lookup maps below use
                // the same conversion so that the keys match.
                token.isDeleted = isDeleted?.toString().orEmpty()
                token.sortBy = sortOption
                token.feedType = feedType
                // Every reply is saved as page 1, and the lookups ask for page 1, so one row
                // accumulates the whole feed for a query.
                token.pageNumber = 1
                // Throws if the reply has no paging section.
                token.next = postResultDto.paging!!.next
                token.previous = postResultDto.paging.previous
                token.ids = postResultDto.posts?.map { it.postId }?.toCollection(ArrayList())
                // Uses server time rather than device time.
                token.updatedAt = AmityCoreClient.getServerTime()
                // the first page is stored as is, later pages are merged into the stored first page
                if (postResultDto.paging.previous == null) {
                    tokenDao
                        .insertToken(token)
                        .G(Schedulers.c())
                        .E()
                } else {
                    updateQueryToken(token)
                }
            }.x()
    }

    /**
     * The first query sends only a limit, with no cursor.
     */
    private fun onFirstLoaded() {
        call(
            CommunityFeedQueryRequest(
                targetId = communityId, sortBy = sortOption, isDeleted = isDeleted, targetType = "community", feedType = feedType,
                options = FeedQueryOptions(limit = pageSize)
            )
        )
            .G(Schedulers.c())
            .E()
    }

    /**
     * Puts the stored ids in front of the new page's ids. Stored [a,b] plus a page [c,d] is saved
     * as [a,b,c,d] with the new page's cursors.
     */
    private fun updateQueryToken(token: CommunityFeedQueryTokenEntity) {
        tokenDao
            .getQueryTokenByPageNumber(
                mapOf(
                    "communityId" to communityId,
                    "sortBy" to sortOption,
                    "isDeleted" to isDeleted?.toString().orEmpty(),
                    "feedType" to feedType
                ), 1
            )
            .n { tokenFromDb: CommunityFeedQueryTokenEntity ->
                token.ids.addAll(0, tokenFromDb.ids)
                tokenDao.insertToken(token)
            }
            .G(Schedulers.c())
            .E()
    }

    /**
     * The predicate lambda passes only a row with a non-empty next cursor, so paging ends on the
     * last page. The next lambda requests the following page with that cursor, and its reply is
     * merged through call.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        tokenDao
            .getQueryTokenByPageNumber(
                mapOf(
                    "communityId" to communityId,
                    "sortBy" to sortOption,
                    "isDeleted" to isDeleted?.toString().orEmpty(),
                    "feedType" to feedType
                ), 1
            )
            .l { tokenEntity: CommunityFeedQueryTokenEntity -> !tokenEntity.next.isNullOrEmpty() }
            .n { token: CommunityFeedQueryTokenEntity ->
                call(
                    CommunityFeedQueryRequest(
                        communityId, sortOption, isDeleted, "community", feedType,
                        options = FeedQueryOptions(token = token.next!!)
                    )
                )
            }
            .G(Schedulers.c())
            .E()
    }
}
