/*
 * Reads and writes the push-notification setting of a single channel through
 * BaseNotificationRepository. Each override wraps channelId in the Channel variant of the save or
 * get settings request and passes it to the base class's request-taking overload, which does the
 * work.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository

import io.reactivex.Completable
import io.reactivex.Single

internal class ChannelNotificationRepository : BaseNotificationRepository() {

    /**
     * allowed is copied directly into isPushNotifiable.
     */
    override fun setAllowed(channelId: String, allowed: Boolean): Completable {
        return super.setAllowed(
            NotificationSaveSettingsRequest.Channel(
                isPushNotifiable = allowed,
                channelId = channelId
            )
        )
    }

    override fun isAllowed(channelId: String): Single<Boolean> {
        return super.isAllowed(NotificationGetSettingsRequest.Channel(channelId = channelId))
    }
}
