/*
 * Holds the analytics fields that identify a notification shown as a toast, along with its
 * redirection URL.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class ToastEventData(
    val category: String,
    val notificationType: String,
    val notificationName: String,
    val notificationId: String,
    val redirectionUrl: String,
)
