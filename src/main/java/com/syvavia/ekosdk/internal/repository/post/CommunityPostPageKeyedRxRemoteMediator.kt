/*
 * Fetches a community's posts page by page over the socket API and hands the base class query
 * tokens built from each response's cursors and post ids. The filter map given to the base class
 * and the fields of every token are built from the same values. A null isDeleted is read as false
 * in both. First pages are requested with a limit, and later pages with a cursor token.
 */
package com.syvavia.ekosdk.internal.repository.post

import co.elvivik.rxremotemediator.QueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.CommunityFeedQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.request.CommunityPostQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryToken
import io.reactivex.Single

internal class CommunityPostPageKeyedRxRemoteMediator(
    private val communityId: String,
    private val isDeleted: Boolean?,
    private val feedType: String,
    private val postTypes: List<AmityPost.DataType>,
    tokenDao: QueryTokenDao
) : PageKeyedRxRemoteMediator<PostEntity, CommunityFeedQueryToken>(
    107,
    mapOf(
        "targetId" to communityId,
        "targetType" to "community",
        "isDeleted" to (isDeleted ?: false),
        "feedType" to feedType,
        "postTypes" to PostRepository.getPostTypesString(postTypes)
    ),
    tokenDao
) {

    /**
     * Every request here is decoded with the community feed converter.
     */
    private fun call(request: CommunityPostQueryRequest): Single<EkoPostQueryDto> {
        return EkoSocket.call(
            Call.create(
                request,
                CommunityFeedQueryConverter()
            )
        )
    }

    private fun fetchDataByToken(token: String): Single<EkoPostQueryDto> {
        return call(getRequest(FeedQueryOptions(token = token)))
    }

    private fun getDataTypes(): List<String>? {
        return when {
            postTypes.isNotEmpty() -> {
                postTypes.map { it.apiKey }
            }
            else -> null
        }
    }

    private fun getRequest(option: FeedQueryOptions): CommunityPostQueryRequest {
        // excludeDataTypes is true exactly when no post types were given, because getDataTypes
        // then returns null.
        val dataType = getDataTypes()
        return CommunityPostQueryRequest(
            targetId = communityId,
            isDeleted = isDeleted,
            options = option,
            targetType = "community",
            feedType = feedType,
            dataTypes = getDataTypes(),
            excludeDataTypes = dataType.isNullOrEmpty()
        )
    }

    /**
     * A missing posts list becomes an empty id list, and the next and previous cursors are copied
     * as the server sends them.
     */
    private fun toQueryToken(
        dto: EkoPostQueryDto
    ): CommunityFeedQueryToken =
        CommunityFeedQueryToken(
            communityId,
            isDeleted ?: false,
            feedType,
            PostRepository.getPostTypesString(postTypes),
            dto.paging.next,
            dto.paging?.previous,
            dto.posts?.map {
                it.postId
            } ?: emptyList()
        )

    /**
     * Later pages send only the cursor, with no limit.
     */
    override fun fetchByToken(
        token: String
    ): Single<CommunityFeedQueryToken> {
        return fetchDataByToken(token)
            .map {
                toQueryToken(it)
            }
    }

    override fun fetchFirstPage(
        limit: Int
    ): Single<CommunityFeedQueryToken> {
        // The options get a zero and the limit positionally, with no cursor.
        return call(getRequest(FeedQueryOptions(0, limit)))
            .map {
                toQueryToken(it)
            }
    }

    override fun forceRefresh(): Boolean = true

}
