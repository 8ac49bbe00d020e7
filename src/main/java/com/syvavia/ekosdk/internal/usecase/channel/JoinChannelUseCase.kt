/*
 * Joins a channel by id through a new ChannelRepository and hands its Single of the joined
 * AmityChannel straight to the caller.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Single

internal class JoinChannelUseCase {
    fun execute(channelId: String): Single<AmityChannel> {
        return ChannelRepository().joinChannel(channelId)
    }
}
