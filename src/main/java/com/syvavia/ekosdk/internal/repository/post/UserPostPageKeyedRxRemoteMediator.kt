/*
 * Queries posts whose target is a user (target type "user") over the socket, page by page, and
 * maps each response to a UserFeedQueryToken. fetchFirstPage starts with a first argument of 0 and
 * the limit, and fetchByToken continues from a page key. toQueryToken fills userId, isDeleted and
 * postTypes the same way as the primary keys given to the base class with id 105.
 */
package com.syvavia.ekosdk.internal.repository.post

import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import co.elvivik.rxremotemediator.QueryTokenDao

import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserFeedQueryPageKeyedConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.PostQueryRequest
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryToken
import io.reactivex.Single

internal class UserPostPageKeyedRxRemoteMediator(
        private val userId: String,
        private val isDeleted: Boolean?,
        private val postTypes: List<AmityPost.DataType>,
        tokenDao: QueryTokenDao)
    : PageKeyedRxRemoteMediator<PostEntity,
        UserFeedQueryToken>(
        id = 105,
        primaryKeys = mapOf(
                "targetId" to userId,
                "targetType" to "user",
                "isDeleted" to (isDeleted ?: false),
                "postTypes" to PostRepository.getPostTypesString(postTypes)
        ),
        tokenDao = tokenDao) {

    /**
     * Null instead of an empty list when no post types are given.
     */
    private val dataTypes: List<String>?
        get() = if (postTypes.isNotEmpty()) {
            postTypes.map {
                it.apiKey
            }
        } else {
            null
        }

    private fun getRequest(options: FeedQueryOptions): PostQueryRequest {
        return PostQueryRequest(
                targetType = "user",
                targetId = userId,
                isDeleted = isDeleted,
                dataTypes = dataTypes,
                options = options
        )
    }

    private fun call(request: PostQueryRequest): Single<EkoPostQueryDto> {
        return EkoSocket.call(
                Call.create(request, UserFeedQueryPageKeyedConverter())
        )
    }

    /**
     * A missing posts list becomes an empty id list, so an empty page still yields a token.
     */
    private fun toQueryToken(it: EkoPostQueryDto): UserFeedQueryToken = UserFeedQueryToken(
            userId = userId,
            isDeleted = isDeleted ?: false,
            postTypes = PostRepository.getPostTypesString(postTypes),
            // sortBy and keyword are passed on as AmityQueryToken's next and previous.
            sortBy = it.paging.next,
            keyword = it.paging?.previous,
            ids = it.posts?.map { it.postId } ?: emptyList()
    )

    private fun fetchDataByToken(next: String?): Single<EkoPostQueryDto> {
        return call(getRequest(FeedQueryOptions(token = next)))
    }

    /**
     * Only the page key is sent, with no limit.
     */
    override fun fetchByToken(token: String): Single<UserFeedQueryToken> = fetchDataByToken(token)
            .map(::toQueryToken)

    override fun fetchFirstPage(limit: Int): Single<UserFeedQueryToken> = call(getRequest(FeedQueryOptions(0, limit)))
            .map(::toQueryToken)

    /**
     * Returns true for every query this mediator serves.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

}
