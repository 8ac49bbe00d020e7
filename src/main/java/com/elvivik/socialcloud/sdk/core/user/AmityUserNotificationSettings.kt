/*
 * Holds a snapshot of the global notification switch and the per-module settings.
 */
package com.elvivik.socialcloud.sdk.core.user

data class AmityUserNotificationSettings(
        val isEnabled: Boolean,
        val modules: List<AmityUserNotificationModule>
)
