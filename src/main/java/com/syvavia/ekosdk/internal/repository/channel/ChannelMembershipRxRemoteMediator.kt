/*
 * Fetches channel members page by page over the socket for one channel, role set, filter and sort
 * order, and returns the server's query token for each page. primaryKeys and
 * applyPrimaryKeysToToken tie stored tokens to these same four values, so tokens from different
 * queries don't mix. First and numbered pages use skip and limit offsets, while later pages follow
 * the cursor held in the previous token. All three go through executeRequest, which stamps the
 * page number onto the returned token.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMembershipGetQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import io.reactivex.Maybe

/**
 * A RxRemoteMediator for channel membership query.
 */
class ChannelMembershipRxRemoteMediator(
        private val channelId: String,
        private val roles: AmityRoles,
        private val filter: AmityChannelMembershipFilter,
        private val sortBy: String,
        membershipQueryTokenDao: EkoChannelMembershipQueryTokenDao
) : AmityRxRemoteMediator<ChannelMembershipEntity, EkoChannelMembershipQueryToken, EkoChannelMembershipQueryTokenDao>(membershipQueryTokenDao) {

    /**
     * The key holds roles in converted string form and the filter as its apiKey.
     */
    override fun primaryKeys(): Map<String, Any> {
        return mapOf(
                "channelId" to channelId,
                "roles" to EkoRolesTypeConverter().ekoRolesToString(roles),
                "filter" to filter.apiKey,
                "sortBy" to sortBy
        )
    }

    override fun applyPrimaryKeysToToken(token: EkoChannelMembershipQueryToken): EkoChannelMembershipQueryToken {
        // Mutates and returns the same token instance.
        return token.also {
            it.channelId = channelId
            it.roles = roles
            it.filter = filter
            it.sortBy = sortBy
        }
    }

    override fun stackFromEnd(): Boolean {
        return false
    }

    override fun loadFirstPage(pageSize: Int): Maybe<EkoChannelMembershipQueryToken> {
        return executeRequest(ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(
                skip = 0,
                limit = pageSize
        ), 1)
    }

    /**
     * The offset comes from a 1-based page number: page 3 with size 20 gives skip 40.
     */
    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<EkoChannelMembershipQueryToken> {
        return executeRequest(ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(
                skip = (pageNumber - 1) * pageSize,
                limit = pageSize
        ), pageNumber)
    }

    /**
     * Follows the server cursor instead of an offset, and numbers the result one past the token's
     * page.
     */
    override fun loadNextPage(token: EkoChannelMembershipQueryToken, pageSize: Int): Maybe<EkoChannelMembershipQueryToken> {
        return executeRequest(ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(
                token = token.next
        ), token.pageNumber + 1)
    }

    /**
     * An empty role set is sent as null, and a response with no memberships makes the Maybe
     * complete empty, so no token is emitted.
     */
    private fun executeRequest(options: ChannelMembershipQueryRequest.ChannelMembershipQueryOptions, pageNumber: Int): Maybe<EkoChannelMembershipQueryToken> {
        return EkoSocket.call(
                Call.create(
                        ChannelMembershipQueryRequest(
                                channelId = channelId,
                                roles = if (roles.isEmpty()) null else roles,
                                filter = filter.apiKey,
                                sortBy = sortBy,
                                options = options
                        ),
                        ChannelMembershipGetQueryConverter()
                )
        ).filter { dto ->
            dto.channelMembershipDtoList.isNotEmpty()
        }.map { dto ->
            dto.token.also {
                // Stamps the page so loadNextPage can number the following page.
                it.pageNumber = pageNumber
            }
        }
    }
}
