/*
 * Gson request body for one push notification event, with type holding a PushNotificationEventType
 * code rather than the enum itself.
 */
package com.selrinix.notificationcenter.features.pushEvents.data.models

import com.google.gson.annotations.SerializedName

data class PushNotificationEventDto(
    @SerializedName("pushNotificationId") val pushNotificationId: String,
    @SerializedName("deliveryToken") val deliveryToken: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("type") val type: Int,
)
