package com.elvivik.socialcloud.sdk.social.channel

/**
 * Notification state for a channel, exposed through isEnabled() while the property itself is
 * private.
 */
data class AmityChannelNotificationSettings(
    private val isEnabled: Boolean,
) {

    /**
     * check if channel's notifications is enabled.
     */
    fun isEnabled(): Boolean = isEnabled
}
