/*
 * Removes the listed users from a channel's participants and emits the AmityChannel returned in
 * the participation repository's Single.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Single

internal class RemoveUsersChannelParticipationUseCase {
    fun execute(
            channelId: String,
            userIds: List<String>
    ): Single<AmityChannel> {
        return ChannelParticipationRepository().removeUsers(channelId, userIds)
    }
}
