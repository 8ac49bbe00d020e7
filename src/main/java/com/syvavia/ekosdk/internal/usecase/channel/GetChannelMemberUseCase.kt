/*
 * Returns a Flowable of one user's membership in a channel, taken directly from a new
 * ChannelParticipationRepository with no extra processing.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Flowable

class GetChannelMemberUseCase {
    fun execute(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return ChannelParticipationRepository().getUser(channelId, userId)
    }
}
