package com.syvavia.ekosdk.internal.repository.notification

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Two tiers of the same pair of calls: no argument means the User level, and a channelId narrows
 * it to one channel.
 */
internal interface NotificationContract {

    /**
     * Checks if a user has enabled the push notification at the User level.
     */
    fun isAllowed(): Single<Boolean>

    /**
     * Sets whether a user can receive push notifications at the User level.
     *
     * @param allowed `true` to enable the push notification, `false` to disable it
     */
    fun setAllowed(allowed: Boolean): Completable

    /**
     * Checks if a user has enabled the push notification at the Channel level.
     *
     * @param channelId: the channel id
     * @return Returns `true` if the push notification is enabled for the user in the channel. Otherwise, returns `false`.
     */
    fun isAllowed(channelId: String): Single<Boolean>

    /**
     * Sets whether the client can receive push notifications for a specific channel ID.
     *
     * @param channelId: the channel id
     * @param allowed `true` to enable the push notification, `false` to disable it
     * @return A completable that runs when user completes or disables the setting, otherwise fails with an error
     */
    fun setAllowed(channelId: String, allowed: Boolean): Completable

}
