/*
 * Saves user notification settings, an enabled flag plus optional module modifiers, through
 * UserNotificationRepository; options default to null and are passed on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.repository.user.UserNotificationRepository

import io.reactivex.Completable

internal class UpdateUserNotificationUseCase {
    fun execute(
            isEnabled: Boolean,
            options: List<AmityUserNotificationModule.MODIFIER>? = null
    ): Completable {
        return UserNotificationRepository().saveNotificationSettings(isEnabled, options)
    }
}
