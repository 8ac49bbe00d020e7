/*
 * Produces a paged stream of channel members for a channel, filtered by roles, membership filters
 * and an optional text query, all passed on to ChannelParticipationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Flowable

internal class SearchChannelMembershipPagingSourceUseCase {
    fun execute(
            channelId: String,
            roles: AmityRoles,
            filters: List<AmityChannelMembership>,
            query: String?
    ): Flowable<PagingData<AmityChannelMember>> {
        // The arguments are positional, so their order must match the repository method; a null
        // query is passed through unchanged.
        return ChannelParticipationRepository().searchChannelMembershipPagingData(
                channelId,
                roles,
                filters,
                query
        )
    }
}
