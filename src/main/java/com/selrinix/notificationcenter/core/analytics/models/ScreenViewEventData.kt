/*
 * Holds the analytics flags for a category screen view: importance, emptiness and unread state.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class ScreenViewEventData(
    val category: String,
    val hasImportantNotifications: Boolean,
    val isEmpty: Boolean,
    val hasUnreadNotifications: Boolean,
)
