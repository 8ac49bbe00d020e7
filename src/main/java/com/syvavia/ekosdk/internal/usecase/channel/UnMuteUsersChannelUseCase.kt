/*
 * Unmutes the listed users in one channel through a new ChannelModerationRepository and returns
 * its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

internal class UnMuteUsersChannelUseCase {
    fun execute(channelId: String, userIds: List<String>): Completable {
        return ChannelModerationRepository().unmuteUsers(channelId, userIds)
    }
}
