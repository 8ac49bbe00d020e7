/*
 * Fetches and saves the current user's push-notification settings over the socket connection.
 * Fetching sends a user-scope get-settings request, converts the reply with the push-notification
 * module converter and maps the result into a user settings object. Saving sends an on/off status
 * plus optional module modifiers and keeps only success or failure.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.EkoNotificationModuleRequestMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PushNotificationModuleConverter
import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.Completable
import io.reactivex.Single

internal class UserNotificationRepository {

    fun getNotificationSettings() : Single<AmityUserNotificationSettings> {
        return EkoSocket.call(Call.create(NotificationGetSettingsRequest.User(), PushNotificationModuleConverter()))
            .map { pushNotificationDto ->
                EkoPushNotificationMapper().mapToUserNotificationSettings(pushNotificationDto)
            }
    }

    /**
     * The modules argument defaults to null and is passed to the module request mapper as it
     * arrives.
     */
    fun saveNotificationSettings(status: Boolean, modules : List<AmityUserNotificationModule.MODIFIER>? = null): Completable {
        // The rpc reply carries no value the caller needs, so ignoreElement turns it into a plain
        // completion or error.
        return EkoSocket.rpc(NotificationSaveSettingsRequest.User(status, EkoNotificationModuleRequestMapper().map(modules)))
                .ignoreElement()
    }
}
