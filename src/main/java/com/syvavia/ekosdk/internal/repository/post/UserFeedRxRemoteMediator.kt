/*
 * Loads a user's feed over the socket and turns each response into a UserFeedQueryTokenEntity. The
 * entity records the page number, the next and previous keys, the post ids and the server time.
 * The first page is page 1, and loadNextPage follows token.next with the page number raised by
 * one. primaryKeys and applyPrimaryKeysToToken derive the same four values from the constructor
 * fields, so stored tokens carry this query's identity.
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
import com.syvavia.ekosdk.internal.api.socket.request.UserFeedQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import io.reactivex.Maybe

internal class UserFeedRxRemoteMediator(private val userId: String,
                                        private val sortBy: String,
                                        private val isDeleted: Boolean?,
                                        private val postTypes: List<AmityPost.DataType>,
                                        userFeedQueryTokenDao: UserFeedQueryTokenDao)
    : AmityRxRemoteMediator<PostEntity, UserFeedQueryTokenEntity, UserFeedQueryTokenDao>(userFeedQueryTokenDao) {

    /**
     * An empty postTypes list sends null instead of an empty list.
     */
    private val dataTypes: List<String>?
        get() = if (postTypes.isNotEmpty()) {
            postTypes.map {
                it.apiKey
            }
        } else {
            null
        }

    /**
     * Sorting by apiKey makes the result independent of input order. Types with keys "b","a" or
     * "a","b" both give "ab", joined with no separator.
     */
    private fun getPostTypesString(): String {
        val builder = StringBuilder()
        postTypes.sortedBy { it.apiKey }.forEach {
            builder.append(it.apiKey)
        }
        return builder.toString()
    }

    /**
     * pageNumber is only stored in the resulting token. The request is shaped by the constructor
     * fields and options alone.
     */
    private fun executeRequest(options: FeedQueryOptions, pageNumber: Int): Maybe<UserFeedQueryTokenEntity> {
        return EkoSocket.call(
                Call.create(
                        UserFeedQueryRequest(
                                userId = userId,
                                sortBy = sortBy,
                                isDeleted = isDeleted,
                                dataTypes = dataTypes,
                                options = options
                        ),
                        UserFeedQueryConverter(primaryKeys())
                )
        ).map { queryDto ->
            UserFeedQueryTokenEntity().apply {
                // Stamped with server time, not device time.
                updatedAt = AmityCoreClient.getServerTime()
                this.pageNumber = pageNumber
                next = queryDto.paging?.next
                previous = queryDto.paging?.previous
                // Ids keep the order in which the server returned the posts.
                ids = queryDto.posts.map { it.postId }
            }
        }.toMaybe()
    }

    /**
     * A null isDeleted maps to an empty string, and true or false map to "true" or "false". This
     * keeps all three states distinct as keys.
     */
    override fun primaryKeys(): Map<String, Any> {
        return mapOf("userId" to userId,
                "sortBy" to sortBy,
                "isDeleted" to (isDeleted?.toString() ?: ""),
                "postTypes" to getPostTypesString())
    }

    /**
     * Mirrors primaryKeys field by field, using the same isDeleted and postTypes conversions.
     * Changing one without the other would make token fields differ from the keys.
     */
    override fun applyPrimaryKeysToToken(token: UserFeedQueryTokenEntity): UserFeedQueryTokenEntity {
        return token.also {
            it.userId = userId
            it.sortBy = sortBy
            it.isDeleted = isDeleted?.toString() ?: ""
            it.postTypes = getPostTypesString()
        }
    }

    override fun stackFromEnd(): Boolean = false

    /**
     * The limit is not sent here. A token with pageNumber 2 produces a token with pageNumber 3.
     */
    override fun loadNextPage(token: UserFeedQueryTokenEntity, limit: Int): Maybe<UserFeedQueryTokenEntity> =
            executeRequest(FeedQueryOptions(token = token.next), token.pageNumber + 1)

    override fun loadFirstPage(limit: Int): Maybe<UserFeedQueryTokenEntity> =
            executeRequest(FeedQueryOptions(limit = limit), 1)

    /**
     * Sends only the limit, with no page key. pageNumber just labels the returned token.
     */
    override fun loadPage(pageNumber: Int, limit: Int): Maybe<UserFeedQueryTokenEntity> =
            executeRequest(FeedQueryOptions(limit = limit), pageNumber)

}
