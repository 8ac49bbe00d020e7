/*
 * Adds the given users as participants of a channel through a new ChannelParticipationRepository
 * and emits the resulting channel.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Single

class AddUsersChannelParticipationUseCase {
    fun execute(channelId: String, userIds: List<String>): Single<AmityChannel> {
        return ChannelParticipationRepository().addUsers(channelId, userIds)
    }
}
