/*
 * Holds the analytics fields for viewing a notification's detail page, including its read state
 * and id.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class DetailPageViewEventData(
    val category: String,
    val notificationType: String,
    val notificationName: String,
    val isRead: Boolean,
    val notificationId: String,
)
