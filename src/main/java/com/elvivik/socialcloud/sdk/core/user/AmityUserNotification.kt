package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.usecase.channel.GetUserNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UpdateUserNotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Represents a pointer for accessing different user notification operations.
 */
class AmityUserNotification {

    /**
     * Disable push notifications for the current user.
     *
     * @return A completable indicating if the operation was successful
     */
    fun disable(): Completable {
        // Passes no modifiers, unlike enable, so only the on/off state is sent.
        return UpdateUserNotificationUseCase().execute(false)
    }

    /**
     * Enable push notifications for the current user.
     *
     * @param  modifiers Optional module modifiers to apply, may be null.
     * @return A completable indicating if the operation was successful
     */
    fun enable(modifiers: List<AmityUserNotificationModule.MODIFIER>? = null): Completable {
        // A null modifiers list is passed through unchanged to the update.
        return UpdateUserNotificationUseCase().execute(true, modifiers)
    }

    /**
     * Retrieve object containing all notification settings for the current user.
     *
     * @return A Single containing the notification settings of the current user, a Throwable instance will be passed to onError parameter if there is an error.
     */
    fun getSettings(): Single<AmityUserNotificationSettings> {
        // A new use case per call, so every call fetches settings again instead of reusing an
        // earlier result.
        return GetUserNotificationUseCase().execute()
    }

    /**
     * Retrieve if push notifications are allowed for the current user.
     *
     * @return A Single containing a boolean value of current push notification settings for the current user, a Throwable instance will be passed to onError parameter if there is an error.
     */
    fun isAllowed(): Single<Boolean> {
        // Reuses the settings fetch and keeps only the enabled flag, so errors from the fetch
        // reach onError the same way as in getSettings.
        return GetUserNotificationUseCase().execute()
                .map { it.isEnabled }
    }

    /**
     * Set allow/disallow send push notifications for the current user.
     *
     * @param allow Allow/disallow the SDK to send push notifications for the current user
     * @return A completable indicating if the operation was successful
     */
    fun setAllowed(allow: Boolean): Completable {
        // Same update as enable/disable but never passes modifiers, even when allow is true.
        return UpdateUserNotificationUseCase().execute(allow)
    }

}
