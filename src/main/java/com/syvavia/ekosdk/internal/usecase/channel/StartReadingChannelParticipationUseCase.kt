/*
 * Tells the participation repository to start reading a channel; the call runs synchronously and
 * returns nothing.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

internal class StartReadingChannelParticipationUseCase {
    fun execute(channelId: String) {
        return ChannelParticipationRepository().startReading(channelId)
    }
}
