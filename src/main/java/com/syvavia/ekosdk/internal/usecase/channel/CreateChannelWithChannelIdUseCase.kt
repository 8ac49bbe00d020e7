/*
 * Creates a channel under a caller-chosen channel id. It passes the id, creation type and options
 * unchanged to a new ChannelRepository and emits the resulting channel as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Single

class CreateChannelWithChannelIdUseCase {
    fun execute(
        channelId: String,
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        return ChannelRepository().createChannelWithChannelId(channelId, creationType, option)
    }
}
