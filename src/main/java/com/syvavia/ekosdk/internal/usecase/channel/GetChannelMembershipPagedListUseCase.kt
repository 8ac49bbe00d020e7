/*
 * Streams Android Paging PagedList pages of channel members, narrowed by roles and the membership
 * filter and ordered by the sort option. All four arguments go unchanged to
 * ChannelParticipationRepository, which does the querying and paging. This class keeps no state.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Flowable

class GetChannelMembershipPagedListUseCase {
    fun execute(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagedList<AmityChannelMember>> {
        // A new repository instance is created on every execute call.
        return ChannelParticipationRepository().getChannelMembershipPagedList(
            channelId,
            roles,
            filter,
            sortOption
        )
    }
}
