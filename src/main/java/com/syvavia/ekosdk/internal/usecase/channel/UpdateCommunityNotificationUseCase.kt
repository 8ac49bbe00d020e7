/*
 * Saves a community's notification settings, an on/off flag plus an optional list of event
 * modifiers.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.repository.notification.CommunityNotificationRepository

import io.reactivex.Completable

internal class UpdateCommunityNotificationUseCase {
    fun execute(
            communityId: String,
            isEnabled: Boolean,
            options: List<AmityCommunityNotificationEvent.MODIFIER>? = null
    ): Completable {
        // The options are copied into a mutable list for the repository; a null list, the default,
        // stays null rather than becoming empty.
        return CommunityNotificationRepository().saveNotificationSettings(
                communityId,
                isEnabled,
                options?.toMutableList()
        )
    }
}
