/*
 * Sends a channel update by handing the channel id and ChannelUpdateOption given at construction
 * to UpdateChannelUseCase; update() returns its Single holding the channel.
 */
package com.syvavia.ekosdk.channel.update

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.syvavia.ekosdk.internal.usecase.channel.UpdateChannelUseCase

import io.reactivex.Single

class AmityChannelUpdate(private var channelId: String,
                         private var option: ChannelUpdateOption) {
    private fun updateChannel(): Single<AmityChannel> {
        return UpdateChannelUseCase()
                .execute(channelId, option)
    }

    fun update(): Single<AmityChannel> {
        return updateChannel()
    }
}
