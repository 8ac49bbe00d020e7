/*
 * Models a notification-settings save at three scopes (user, community and channel) as sealed
 * variants. Each variant implements SocketRequest with the method name "notification.saveSetting"
 * and holds a private level constant from BaseNotificationRepository.LEVEL for its scope.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository

sealed class NotificationSaveSettingsRequest {

    data class User(
        val isPushNotifiable: Boolean? = false,
        val notifiableEvents: List<NotifiableEventsRequest>? = null
    ) : SocketRequest {
        override fun method(): String {
            return "notification.saveSetting";
        }
        /**
         * This is a body property, so the generated equals, hashCode, toString and copy leave it
         * out.
         */
        private val level = BaseNotificationRepository.LEVEL.USER
    }

    /**
     * Unlike the other variants, communityId and isPushNotifiable have no defaults and must be
     * given.
     */
    data class Community(
        val communityId : String,
        val isPushNotifiable: Boolean,
        val notifiableEvents: List<NotifiableEventsRequest>? = null
    ) : SocketRequest {
        override fun method(): String {
            return "notification.saveSetting";
        }
        private val level = BaseNotificationRepository.LEVEL.COMMUNITY
    }

    data class Channel(
        val isPushNotifiable: Boolean? = false,
        val channelId : String? = null,
        val notifiableEvents: List<NotifiableEventsRequest>? = null
    ) : SocketRequest {
        override fun method(): String {
            return "notification.saveSetting";
        }
        private val level = BaseNotificationRepository.LEVEL.CHANNEL
    }

}
