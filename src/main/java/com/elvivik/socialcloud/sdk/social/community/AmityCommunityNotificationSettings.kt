/*
 * Holds the community-wide enabled flag and the per-event settings, exposed read-only through
 * isEnabled() and notificationEvents.
 */
package com.elvivik.socialcloud.sdk.social.community

data class AmityCommunityNotificationSettings(
        private val isEnabled: Boolean,
        private val events: List<AmityCommunityNotificationEvent>
) {
    fun isEnabled(): Boolean {
        return isEnabled
    }

    val notificationEvents: List<AmityCommunityNotificationEvent>
        get() = events
}
