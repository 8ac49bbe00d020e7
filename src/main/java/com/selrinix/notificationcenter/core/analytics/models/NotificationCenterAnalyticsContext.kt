/*
 * Holds the vertical and page type strings that give context to notification center analytics.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class NotificationCenterAnalyticsContext(
    val vertical: String,
    val pageType: String,
)
