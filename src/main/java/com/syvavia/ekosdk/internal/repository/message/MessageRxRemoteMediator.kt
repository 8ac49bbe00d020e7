/*
 * Pages through one channel's message query over the socket and turns each response into a query
 * token that the base mediator stores. The first, numbered, next and previous page loads all go
 * through executeRequest. It builds a MessageQueryRequest from the constructor's filters plus
 * page-specific options, drops empty responses and stamps a page number on the token. primaryKeys
 * and applyPrimaryKeysToToken encode the same filter values, so a stored token can be matched back
 * to this query.
 */
package com.syvavia.ekosdk.internal.repository.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest.MessageQueryOptions
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import io.reactivex.Maybe

class MessageRxRemoteMediator(
    private val channelId: String,
    private val parentId: String?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isFilterByParentId: Boolean,
    private val isDeleted: Boolean?,
    private val stackFromEnd: Boolean,
    messageQueryTokenDao: EkoMessageQueryTokenDao
) :
    AmityRxRemoteMediator<EkoMessageEntity, EkoMessageQueryToken, EkoMessageQueryTokenDao>(
        messageQueryTokenDao
    ) {
    override fun loadFirstPage(loadSize: Int): Maybe<EkoMessageQueryToken> {
        // When stackFromEnd is true the first load asks for the last loadSize messages, otherwise
        // for the first loadSize.
        return if (stackFromEnd) {
            executeRequest(
                MessageQueryOptions(
                    last = loadSize
                ), loadSize
            )
        } else {
            executeRequest(
                MessageQueryOptions(
                    first = loadSize
                ), loadSize
            )
        }
    }

    override fun loadPage(
        pageNumber: Int,
        loadSize: Int
    ): Maybe<EkoMessageQueryToken> {
        // Pages count from 1, so page 1 skips nothing, and page 3 with loadSize 20 gives skip 40
        // with last = 20.
        return executeRequest(
            MessageQueryOptions(
                skip = (pageNumber - 1) * loadSize,
                last = loadSize
            ), loadSize
        )
    }

    override fun primaryKeys(): MutableMap<String, Any> {
        // A null parentId becomes "" and a null isDeleted becomes includingIsDeleted false plus
        // isDeleted false. These keys must stay in step with the values applyPrimaryKeysToToken
        // writes.
        return mutableMapOf(
            "channelId" to channelId,
            "parentId" to (parentId ?: ""),
            "includingTags" to EkoTagsTypeConverter().ekoTagsToString(includingTags),
            "excludingTags" to EkoTagsTypeConverter().ekoTagsToString(excludingTags),
            "includingIsDeleted" to (isDeleted != null),
            "isDeleted" to (isDeleted ?: false),
            "isFilterByParentId" to isFilterByParentId
        )
    }

    override fun stackFromEnd(): Boolean {
        return stackFromEnd
    }

    override fun applyPrimaryKeysToToken(token: EkoMessageQueryToken): EkoMessageQueryToken {
        // Copies the filters onto the token with the same null handling as primaryKeys, so a saved
        // token carries the keys it is looked up by.
        return token.apply {
            this.channelId = this@MessageRxRemoteMediator.channelId
            this.parentId = this@MessageRxRemoteMediator.parentId ?: ""
            this.includingTags = this@MessageRxRemoteMediator.includingTags
            this.excludingTags = this@MessageRxRemoteMediator.excludingTags
            this.includingIsDeleted = (this@MessageRxRemoteMediator.isDeleted != null)
            this.isDeleted = this@MessageRxRemoteMediator.isDeleted ?: false
            this.isFilterByParentId = this@MessageRxRemoteMediator.isFilterByParentId
        }
    }

    override fun loadNextPage(token: EkoMessageQueryToken, loadSize: Int): Maybe<EkoMessageQueryToken> {
        // Continues from the server cursor held in token.next, and loadPreviousPage does the same
        // with token.previous.
        return executeRequest(
            MessageQueryOptions(
                token = token.next
            ), loadSize
        )
    }

    override fun loadPreviousPage(token: EkoMessageQueryToken, loadSize: Int): Maybe<EkoMessageQueryToken> {
        return executeRequest(
            MessageQueryOptions(
                token = token.previous
            ), loadSize
        )
    }

    private fun executeRequest(options: MessageQueryOptions, loadSize: Int): Maybe<EkoMessageQueryToken> {
        // A response with no messages is filtered out, so the Maybe completes empty and no token
        // is emitted for that load.
        return EkoSocket.call(
            Call.create(
                MessageQueryRequest(
                    channelId = channelId,
                    isDeleted = isDeleted,
                    parentId = parentId,
                    filterByParentId = isFilterByParentId,
                    tags = includingTags,
                    excludeTags = excludingTags,
                    options = options
                ),
                MessageQueryConverter()
            )
        ).filter { message -> message.messages.isNotEmpty() }
            //add segment here
            .map {
                val properties = it.token
                // The page number is the last message's channelSegment divided by loadSize,
                // rounded up: segment 45 with loadSize 20 gives ceil(2.25) = 3. last() cannot
                // throw here because empty lists were filtered out above.
                properties.pageNumber = kotlin.math.ceil(it.messages.last().channelSegment.toDouble()/loadSize).toInt()
                properties
            }
    }
}
