/*
 * Holds the analytics fields for a settings click: the category and the unread state.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class SettingsClickEventData(
    val category: String,
    val hasUnreadNotifications: Boolean,
)
