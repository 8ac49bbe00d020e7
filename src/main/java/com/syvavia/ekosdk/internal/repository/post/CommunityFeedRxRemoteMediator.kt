/*
 * Pages a community's post feed from the socket API and turns each response into a query token.
 * Each token holds the page number, the paging cursors, the post ids and the server time. The
 * first page and numbered pages send only a page size, while the next page sends the stored next
 * cursor. primaryKeys and applyPrimaryKeysToToken must write the same filter values.
 */
package com.syvavia.ekosdk.internal.repository.post

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.CommunityFeedQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.request.CommunityFeedQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity
import io.reactivex.Maybe

internal class CommunityFeedRxRemoteMediator(
        private val communityId: String,
        private val sortBy: String,
        private val isDeleted: Boolean?,
        private val feedType: String,
        private val postTypes: List<AmityPost.DataType>,
        communityFeedQueryTokenDao: CommunityFeedQueryTokenDao
) : AmityRxRemoteMediator<PostEntity, CommunityFeedQueryTokenEntity, CommunityFeedQueryTokenDao>(communityFeedQueryTokenDao) {

    /**
     * An empty postTypes list yields null rather than an empty list, so the request is given null
     * for its data types.
     */
    private fun getDataTypes(): List<String>? {
        return when {
            postTypes.isNotEmpty() -> {
                postTypes.map { it.apiKey }
            }
            else -> null
        }
    }

    private fun executeRequest(option: FeedQueryOptions, pageNumber: Int): Maybe<CommunityFeedQueryTokenEntity> {
        // The target type is always "community". Each response is mapped to a fresh token, which
        // is then wrapped with toMaybe.
        return EkoSocket.call(Call.create(CommunityFeedQueryRequest(communityId, sortBy, isDeleted, "community", feedType, getDataTypes(), option), CommunityFeedQueryConverter()))
                .map { payload ->
                    CommunityFeedQueryTokenEntity().apply {
                        updatedAt = AmityCoreClient.getServerTime()
                        this.pageNumber = pageNumber
                        // Both cursors stay null when the response has no paging, and ids keep the
                        // post order of the response.
                        next = payload.paging?.next
                        previous = payload.paging?.previous
                        ids = payload.posts.map { it.postId }
                    }
                }.toMaybe()
    }

    override fun loadFirstPage(pageSize: Int): Maybe<CommunityFeedQueryTokenEntity> {
        return executeRequest(FeedQueryOptions(limit = pageSize), 1)
    }

    /**
     * Only the limit goes into the request; pageNumber is just recorded on the returned token.
     */
    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<CommunityFeedQueryTokenEntity> {
        return executeRequest(FeedQueryOptions(limit = pageSize), pageNumber)
    }

    /**
     * Sorting by apiKey makes the key independent of list order. Keys are joined with no
     * separator, so keys b and a give "ab".
     */
    private fun getPostTypesString(): String {
        val stringBuilder = StringBuilder()
        postTypes.sortedBy { it.apiKey }.forEach { stringBuilder.append(it.apiKey) }
        return stringBuilder.toString()
    }

    /**
     * A null isDeleted becomes the empty string, so it stays distinct from "true" and "false".
     */
    override fun primaryKeys(): Map<String, Any> {
        return mapOf("communityId" to communityId,
                "sortBy" to sortBy,
                "feedType" to feedType,
                "isDeleted" to (isDeleted?.toString() ?: ""),
                "postTypes" to getPostTypesString())
    }

    override fun applyPrimaryKeysToToken(token: CommunityFeedQueryTokenEntity): CommunityFeedQueryTokenEntity {
        return token.apply {
            communityId = this@CommunityFeedRxRemoteMediator.communityId
            sortBy = this@CommunityFeedRxRemoteMediator.sortBy
            feedType = this@CommunityFeedRxRemoteMediator.feedType
            this.isDeleted = this@CommunityFeedRxRemoteMediator.isDeleted?.toString() ?: ""
            this.postTypes = getPostTypesString()
        }
    }

    /**
     * Continues from the stored next cursor with no limit in the request, and numbers the result
     * one past the token's page.
     */
    override fun loadNextPage(token: CommunityFeedQueryTokenEntity, pageSize: Int): Maybe<CommunityFeedQueryTokenEntity> {
        return executeRequest(FeedQueryOptions(token = token.next), token.pageNumber + 1)
    }

    override fun stackFromEnd(): Boolean = false
}
