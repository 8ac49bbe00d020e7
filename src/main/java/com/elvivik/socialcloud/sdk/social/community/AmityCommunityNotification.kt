package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.GetCommunityNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UpdateCommunityNotificationUseCase

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Settings are read and written for the single community id given at construction.
 */
class AmityCommunityNotification(private val communityId: String) {

    /**
     * Enable community notification
     *
     * @param list of MODIFIER. (default null)
     *
     * @return Completable
     */
    fun enable(list: List<AmityCommunityNotificationEvent.MODIFIER>? = null): Completable {
        // A null list enables notifications without naming per-event modifiers.
        return UpdateCommunityNotificationUseCase()
                .execute(communityId, true, list)
    }

    /**
     * Disable community notification for all notification events
     *
     * @return Completable
     */
    fun disable(): Completable {
        // Disabling passes no modifier list, so it applies to every event at once.
        return UpdateCommunityNotificationUseCase()
                .execute(communityId, false)
    }

    /**
     * Get current community notification settings
     *
     * @return AmityCommunityNotificationSettings
     */
    val settings: Single<AmityCommunityNotificationSettings>
        get() = GetCommunityNotificationUseCase().execute(communityId)

}
