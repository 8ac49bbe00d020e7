/*
 * Asks ChannelRepository to fetch one channel by id, then completes or errors without a value.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Completable

class FetchChannelUseCase {
    fun execute(channelId: String): Completable {
        return ChannelRepository().fetchChannel(channelId)
    }
}
