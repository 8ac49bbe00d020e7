/*
 * Builds notification-setting lookups at three scopes: community, channel and user. Each nested
 * class implements SocketRequest and returns the same method name. Its scope therefore rests on
 * its private level field and on the id it carries, if it has one.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository

sealed class NotificationGetSettingsRequest {
    internal class Community(val communityId: String? = null): SocketRequest {
        private val level = BaseNotificationRepository.LEVEL.COMMUNITY

        override fun method(): String {
            return "notification.getSetting"
        }
    }

    internal class Channel(val channelId: String? = null): SocketRequest {
        private val level = BaseNotificationRepository.LEVEL.CHANNEL

        override fun method(): String {
            return "notification.getSetting"
        }
    }

    /**
     * The user scope carries no id, only its level.
     */
    internal class User: SocketRequest {
        private val level = BaseNotificationRepository.LEVEL.USER

        override fun method(): String {
            return "notification.getSetting"
        }
    }
}
