/*
 * Creates a channel of the given creation type from the supplied options by handing both to a new
 * ChannelRepository, and emits the created channel as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Single

class CreateChannelUseCase {
    fun execute(
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        return ChannelRepository().createChannel(creationType, option)
    }
}
