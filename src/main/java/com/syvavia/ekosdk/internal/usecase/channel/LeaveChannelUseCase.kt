/*
 * Leaves a channel by id and returns the Completable from a newly built ChannelRepository
 * unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Completable

internal class LeaveChannelUseCase {
    fun execute(channelId: String): Completable {
        return ChannelRepository().leaveChannel(channelId)
    }
}
