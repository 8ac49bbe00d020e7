package com.selrinix.push.optimove.internal

/**
 * Action payload for push notifications.
 */
internal data class PushActionPayload(
    val isSmartNotification: Boolean = false,
    val notificationId: String = "0",
    val communicationId: String? = null,
    val deliveryToken: String? = null
)
