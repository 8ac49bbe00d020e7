/*
 * Pages one user's post feed from the socket API and turns each response into a
 * UserFeedQueryTokenEntity holding the server time, page number, next and previous cursors, and
 * the returned post ids in response order. The first page (and loadPage) sends only a page size,
 * while loadNextPage sends the stored next cursor. primaryKeys() describes the query by user,
 * sort, deleted filter and post types. The same keys go to the response converter and are stamped
 * onto tokens by applyPrimaryKeysToToken, so a token is tied to the filter combination it came
 * from.
 */
package com.syvavia.ekosdk.internal.repository.post

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserFeedQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.PostQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import io.reactivex.Maybe

internal class UserPostRxRemoteMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>,
    userFeedQueryTokenDao: UserFeedQueryTokenDao)
    : AmityRxRemoteMediator<PostEntity, UserFeedQueryTokenEntity, UserFeedQueryTokenDao>(userFeedQueryTokenDao) {

    /**
     * Every page load goes through here: a "user" target PostQueryRequest is sent and converted
     * with the current primary keys. The result is then mapped to a token and turned into a Maybe.
     */
    private fun executeRequest(
            options: FeedQueryOptions,
            pageNumber: Int
    ): Maybe<UserFeedQueryTokenEntity> {
        return EkoSocket.call(Call.create(
                PostQueryRequest(
                        targetType = "user",
                        targetId = userId,
                        isDeleted = isDeleted,
                        dataTypes = getDataTypes(),
                        options = options
                ),
                UserFeedQueryConverter(primaryKeys()))
        )
                .map {
                    UserFeedQueryTokenEntity().apply {
                        updatedAt = AmityCoreClient.getServerTime()
                        this.pageNumber = pageNumber
                        next = it.paging?.next
                        previous = it.paging?.previous
                        ids = it.posts.map { postDto -> postDto.postId }
                    }
                }
                .toMaybe()
    }

    /**
     * An empty postTypes list sends null rather than an empty list of data types.
     */
    private fun getDataTypes(): List<String>? {
        return if (postTypes.isNotEmpty()) {
            postTypes.map { it.apiKey }
        } else
            null
    }

    /**
     * Sorting before joining makes the key independent of the order the types were given in; for
     * example, apiKeys "b" and "a" give "ab" either way.
     */
    private fun getPostTypesString(): String {
        return postTypes.sortedBy { it.apiKey }.joinToString(separator = "") { it.apiKey }
    }

    override fun loadFirstPage(pageSize: Int): Maybe<UserFeedQueryTokenEntity> {
        return executeRequest(
                FeedQueryOptions(
                        limit = pageSize
                ), 1)
    }

    /**
     * Requests by limit only, like the first page, but records the page number passed in.
     */
    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<UserFeedQueryTokenEntity> {
        return executeRequest(
                FeedQueryOptions(
                        limit = pageSize
                ), pageNumber)
    }

    override fun primaryKeys(): Map<String, Any> {
        return mutableMapOf<String, Any>().also { map ->
            map["userId"] = userId
            map["sortBy"] = sortBy
            // A null isDeleted becomes "" because map values must be non-null; true becomes
            // "true".
            map["isDeleted"] = isDeleted?.toString() ?: ""
            map["postTypes"] = getPostTypesString()
        }
    }

    /**
     * Writes the same four values as primaryKeys(), so the two must be kept in step when a key is
     * added or changed.
     */
    override fun applyPrimaryKeysToToken(token: UserFeedQueryTokenEntity): UserFeedQueryTokenEntity {
        return token.apply {
            this.userId = this@UserPostRxRemoteMediator.userId
            this.sortBy = this@UserPostRxRemoteMediator.sortBy
            this.isDeleted = this@UserPostRxRemoteMediator.isDeleted?.toString() ?: ""
            this.postTypes = this@UserPostRxRemoteMediator.getPostTypesString()
        }
    }

    override fun loadNextPage(
            token: UserFeedQueryTokenEntity,
            pageNumber: Int
    ): Maybe<UserFeedQueryTokenEntity> {
        // Sends only the cursor, with no limit, and numbers the result from the token itself; a
        // token on page 3 yields page 4.
        return executeRequest(FeedQueryOptions(
                token = token.next
        ), token.pageNumber + 1)
    }

    override fun stackFromEnd(): Boolean {
        return false
    }
}
