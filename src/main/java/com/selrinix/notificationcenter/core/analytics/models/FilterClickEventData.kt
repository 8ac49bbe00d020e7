/*
 * Holds the analytics fields for a filter click: category, position and unread state.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class FilterClickEventData(
    val category: String,
    val position: Int,
    val hasUnreadNotifications: Boolean,
)
