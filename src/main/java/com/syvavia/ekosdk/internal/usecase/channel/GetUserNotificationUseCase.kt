/*
 * Fetches user-level notification settings from UserNotificationRepository. It takes no arguments
 * and emits the settings once as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.syvavia.ekosdk.internal.repository.user.UserNotificationRepository

import io.reactivex.Single

class GetUserNotificationUseCase {
    fun execute(): Single<AmityUserNotificationSettings> {
        return UserNotificationRepository().getNotificationSettings()
    }
}
