/*
 * Applies a ChannelUpdateOption to a channel and emits the updated AmityChannel from
 * ChannelRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Single

class UpdateChannelUseCase {

    fun execute(
            channelId: String,
            option: ChannelUpdateOption
    ): Single<AmityChannel> {
        // The id check runs synchronously on the calling thread before the repository call, rather
        // than being deferred into the Single.
        EkoPreconditions.checkValidParameter(channelId, "channelId")
        val channelRepository = ChannelRepository()
        return channelRepository.updateChannel(channelId, option)
    }
}
