/*
 * Streams channel members as Paging PagingData, narrowed by roles and the membership filter and
 * ordered by the sort option. Every argument goes as is to ChannelParticipationRepository's
 * paging-data query, which does the work. The class keeps no state.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Flowable

class GetChannelMembershipPagingSourceUseCase {
    fun execute(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagingData<AmityChannelMember>> {
        // A fresh repository is created on every execute call.
        return ChannelParticipationRepository().getChannelMembershipPagingData(
            channelId,
            roles,
            filter,
            sortOption
        )
    }
}
