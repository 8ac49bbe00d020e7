/*
 * Triggers a channel fetch and returns the repository's observing stream for that channel.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Flowable

class GetChannelUseCase {
    fun execute(channelId: String): Flowable<AmityChannel> {
        val channelRepository = ChannelRepository()
        // The fetch is subscribed at once with empty handlers, so its errors are ignored and never
        // reach the returned stream.
        channelRepository.fetchChannel(channelId).doOnError { }.subscribe({ }, { })
        return channelRepository.observeChannel(channelId)
    }
}
