/*
 * Turns notifications for one channel on or off by passing the flag to
 * ChannelNotificationRepository and returning its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelNotificationRepository

import io.reactivex.Completable

internal class SetAllowedNotificationUseCase {
    fun execute(
            channelId: String,
            allow: Boolean
    ): Completable {
        return ChannelNotificationRepository().setAllowed(channelId, allow)
    }
}
