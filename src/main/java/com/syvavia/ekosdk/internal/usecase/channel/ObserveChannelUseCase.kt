/*
 * Streams a channel by id as a Flowable of AmityChannel, from a ChannelRepository built anew on
 * each call.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Flowable

internal class ObserveChannelUseCase {
    fun execute(channelId: String): Flowable<AmityChannel> {
        return ChannelRepository().observeChannel(channelId)
    }
}
