/*
 * Lifts a channel-wide mute by channel id and returns the moderation repository's Completable
 * unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

internal class UnMuteChannelUseCase {
    fun execute(channelId: String): Completable {
        return ChannelModerationRepository().unmuteChannel(channelId)
    }
}
