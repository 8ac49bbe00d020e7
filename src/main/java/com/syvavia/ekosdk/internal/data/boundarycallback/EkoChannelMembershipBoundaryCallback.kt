/*
 * Loads the members of one channel into the local database page by page, for one set of roles, one
 * filter and one sort option. At construction it deletes the stored memberships of that channel
 * and then requests the first page at offset 0 with pageSize. Each response's token is stored with
 * the query keys and page number -1. When the list reaches its last item, that token is looked up
 * by the same keys, and if it has a next value, the next page is requested. Loading happens only
 * in those two places; the front and zero-item callbacks are not overridden.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMembershipGetQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class EkoChannelMembershipBoundaryCallback(
    private val channelId: String,
    private val roles: AmityRoles,
    private val filter: AmityChannelMembershipFilter,
    private val sortOption: AmityChannelMembershipSortOption,
    private val pageSize: Int
) :
    PagedList.BoundaryCallback<AmityChannelMember>() {
    /**
     * Assigned in init before the first page is requested.
     */
    private val tokenDao: EkoChannelMembershipQueryTokenDao
    override fun onItemAtEndLoaded(itemAtEnd: AmityChannelMember) {
        // These keys and the page number -1 must match the values call stores on each token.
        // Otherwise the lookup misses and no further page loads. A token whose next value is null
        // or empty marks the last page.
        tokenDao.getQueryTokenByPageNumber(
            mapOf(
                "channelId" to channelId,
                "roles" to EkoRolesTypeConverter().ekoRolesToString(roles),
                "filter" to filter.apiKey,
                "sortBy" to sortOption.apiKey
            ), -1
        )
            .l { token -> !token.next.isNullOrEmpty() }
            .n { token ->
                call(
                    ChannelMembershipQueryRequest(
                        channelId,
                        roles.takeIf { it.isNotEmpty() },
                        filter.apiKey,
                        sortOption.apiKey,
                        token.next?.let { setTokenChannelMembership(it) }
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun call(request: ChannelMembershipQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, ChannelMembershipGetQueryConverter()))
            .l {
                // The response token is tagged with this query's channel, roles, filter and sort
                // key, so the lookup in onItemAtEndLoaded can find it.
                val token = it.token
                token.channelId = channelId
                token.roles = roles
                token.filter = filter
                token.sortBy = sortOption.apiKey
                // The page number is always -1, the same value onItemAtEndLoaded reads with.
                token.pageNumber = -1
                tokenDao.insertToken(token)
            }
            .ignoreElement()
    }

    private fun deleteMembershipByChannelId() {
        UserDatabase.get().channelMembershipDao().deleteAllFromChannel(channelId)
    }

    private fun onFirstLoaded() {
        val options =
            ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(
                0,
                pageSize
            )
        // An empty role set is sent as null rather than as an empty list.
        val channelMembershipReq =
            ChannelMembershipQueryRequest(
                channelId,
                roles.takeIf { it.isNotEmpty() },
                filter.apiKey,
                sortOption.apiKey,
                options
            )
        // The stored memberships of this channel are deleted on an IO thread before the first page
        // request, so rows from an earlier query are not mixed with the new results.
        Completable.fromAction { deleteMembershipByChannelId() }
            .f(call(channelMembershipReq))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun setTokenChannelMembership(
        nextToken: String
    ): ChannelMembershipQueryRequest.ChannelMembershipQueryOptions {
        // Only the token is set here, so the offset and limit of the first request are not sent
        // with later pages.
        return ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(
            token = nextToken
        )
    }

    init {
        // This runs before onFirstLoaded, because call writes tokens through tokenDao.
        tokenDao = UserDatabase.get().channelMembershipQueryTokenDao()
        onFirstLoaded()
    }
}
