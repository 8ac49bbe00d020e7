/*
 * Reads and saves community-level push notification settings over the socket and holds no state of
 * its own. Reading sends a Community settings request whose response
 * PushNotificationEventConverter converts; EkoPushNotificationMapper then turns the result into
 * AmityCommunityNotificationSettings. Saving sends an RPC built from the community id, the enabled
 * flag and the mapped modifiers, and completes without a value.
 */
package com.syvavia.ekosdk.internal.repository.notification

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityNotificationEventRequestMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PushNotificationEventConverter
import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.Completable
import io.reactivex.Single

internal class CommunityNotificationRepository  {
    fun getNotificationSettings(communityId: String): Single<AmityCommunityNotificationSettings> {
       return  EkoSocket.call(
            Call.create(
                NotificationGetSettingsRequest.Community(
                    communityId
                ), PushNotificationEventConverter()
            )
        ).map {
           // A new mapper instance is created for each emitted result rather than shared across
           // calls.
           EkoPushNotificationMapper().mapToCommunityNotificationSettings(it)
        }
    }

    fun saveNotificationSettings(
        communityId: String,
        isEnabled: Boolean,
        modifiers: MutableList<AmityCommunityNotificationEvent.MODIFIER>?
    ): Completable {
        // The nullable modifiers list goes through EkoCommunityNotificationEventRequestMapper
        // before the request is built; ignoreElement discards the response, so the Completable
        // only reports success or error.
        return EkoSocket.rpc(
            NotificationSaveSettingsRequest.Community(
                communityId,
                isEnabled,
                EkoCommunityNotificationEventRequestMapper().map(modifiers)
            )
        ).ignoreElement()
    }
}
