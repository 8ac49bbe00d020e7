/*
 * Mutes the listed users in one channel for a Joda Duration; the repository takes channel,
 * timeout, then user ids, and its Completable is returned as is.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

import org.joda.time.Duration

internal class MuteUsersChannelUseCase {
    fun execute(
            channelId: String,
            timeout: Duration,
            userIds: List<String>
    ): Completable {
        return ChannelModerationRepository().muteUsers(channelId, timeout, userIds)
    }
}
