/*
 * Streams ChannelRepository's total unread count as Int values.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Flowable

class GetTotalUnreadCountChannelUseCase {
    fun execute(): Flowable<Int> {
        return ChannelRepository().getTotalUnreadCount()
    }
}
