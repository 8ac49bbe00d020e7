/*
 * Holds the analytics fields that describe a notification and its section. Position is nullable,
 * while every other field is required.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class NotificationEventData(
    val category: String,
    val notificationType: String,
    val notificationName: String,
    val position: Int?,
    val section: String,
    val isRead: Boolean,
    val notificationId: String,
    val redirectionUrl: String,
)
