/*
 * Reads whether notifications are allowed for a channel and wraps that value in
 * AmityChannelNotificationSettings.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.channel.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.repository.channel.ChannelNotificationRepository

import io.reactivex.Single

class GetChannelNotificationUseCase {
    fun execute(channelId: String): Single<AmityChannelNotificationSettings> {
        // An error from isAllowed passes through map untouched.
        return ChannelNotificationRepository().isAllowed(channelId).map {
            AmityChannelNotificationSettings(it)
        }
    }
}
