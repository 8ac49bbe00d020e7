/*
 * Binds one channel id at construction and forwards each membership action for that channel to a
 * newly created use case or query builder. Adding and removing members return a Single of the
 * channel. Reading your own membership returns a Flowable looked up with the current user id.
 * Listing and keyword search return builders, so nothing is queried until the caller builds.
 * startReading and stopReading call their use case at once and return nothing.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.usecase.channel.AddUsersChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMemberUseCase
import com.syvavia.ekosdk.internal.usecase.channel.RemoveUsersChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.StartReadingChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.StopReadingChannelParticipationUseCase

import io.reactivex.Flowable
import io.reactivex.Single

class AmityChannelParticipation internal constructor(
    private val channelId: String
) {
    /** Add members to a channel */
    fun addMembers(userIds: List<String>): Single<AmityChannel> {
        return AddUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    /** Get a list of channel members */
    fun getMembers(): AmityChannelMembershipQuery.Builder {
        return AmityChannelMembershipQuery.Builder(channelId)
    }

    /** Get my channel membership */
    fun getMyMembership(): Flowable<AmityChannelMember> {
        // The user id is read each time this method is called, not when this object was created.
        return GetChannelMemberUseCase().execute(channelId, AmityCoreClient.getUserId())
    }

    /** Remove members from a channel */
    fun removeMembers(userIds: List<String>): Single<AmityChannel> {
        return RemoveUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    /** Search for channel members */
    fun searchMembers(keyword: String): AmityChannelMemberSearch.Builder {
        return AmityChannelMemberSearch.Builder(channelId, keyword)
    }

    /** Start reading a channel */
    fun startReading() {
        StartReadingChannelParticipationUseCase().execute(channelId)
    }

    /** Stop reading a channel */
    fun stopReading() {
        StopReadingChannelParticipationUseCase().execute(channelId)
    }
}
