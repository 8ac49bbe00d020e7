/*
 * Tells the participation repository to stop reading a channel; the call runs synchronously and
 * returns nothing.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

internal class StopReadingChannelParticipationUseCase {
    fun execute(channelId: String) {
        return ChannelParticipationRepository().stopReading(channelId)
    }
}
