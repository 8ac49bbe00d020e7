/*
 * Loads pages of server user search results for one keyword and sort order, for a paging base
 * class that stores each page as a token row. Every load sends a user query over the socket and
 * turns the reply into a token holding the page number, returned user ids, next and previous
 * cursors and the server time. Keyword and sortBy serve as the token's keys, so pages of different
 * queries stay apart.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Maybe

internal class UserRxRemoteMediator(
        private val keyword: String, private val sortBy: String,
        userQueryTokenDao: UserQueryTokenDao
) : AmityRxRemoteMediator<UserEntity, UserQueryTokenEntity, UserQueryTokenDao>(userQueryTokenDao) {

    override fun primaryKeys(): Map<String, Any> {
        return mapOf("keyword" to keyword, "sortBy" to sortBy)
    }

    /**
     * Stamps the same keyword and sortBy on the token before it is stored, matching primaryKeys.
     */
    override fun applyPrimaryKeysToToken(token: UserQueryTokenEntity): UserQueryTokenEntity {
        token.keyword = keyword
        token.sortBy = sortBy
        return token
    }

    override fun loadFirstPage(pageSize: Int): Maybe<UserQueryTokenEntity> {
        // The first page starts at offset 0 and is numbered 1.
        return executeRequest(UserQueryRequest.UserQueryOptions(0, pageSize), 1)
    }

    override fun loadNextPage(token: UserQueryTokenEntity, pageSize: Int): Maybe<UserQueryTokenEntity> {
        // Follows the server's next cursor from the previous token instead of an offset, and
        // numbers the result one past the previous page.
        return executeRequest(UserQueryRequest.UserQueryOptions(
            token = token.next
        ), token.pageNumber + 1)
    }

    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<UserQueryTokenEntity> {
        // The offset comes from the page number, for example page 3 with a page size of 20 skips
        // 40 users.
        return executeRequest(UserQueryRequest.UserQueryOptions((pageNumber - 1) * pageSize, pageSize), pageNumber)
    }

    private fun executeRequest(
        options: UserQueryRequest.UserQueryOptions,
        pageNumber: Int
    ): Maybe<UserQueryTokenEntity> {
        return EkoSocket.call(Call.create(UserQueryRequest(keyword = keyword, sortBy = sortBy, options = options), UserQueryConverter()))
            .map {
                UserQueryTokenEntity().apply {
                    this.pageNumber = pageNumber
                    this.updatedAt = AmityCoreClient.getServerTime()
                    // A reply without a users list yields empty ids rather than null.
                    this.ids = it.users?.map { user -> user.userId } ?: emptyList()
                    this.next = it.token?.next
                    this.previous = it.token?.previous
                }
            }.toMaybe()
    }

    override fun stackFromEnd(): Boolean {
        return false
    }
}
