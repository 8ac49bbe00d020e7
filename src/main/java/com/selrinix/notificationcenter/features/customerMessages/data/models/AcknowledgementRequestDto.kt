/*
 * Gson-mapped request body for a delivery acknowledgement, carrying a timestamp and a delivery
 * token.
 */
package com.selrinix.notificationcenter.features.customerMessages.data.models

import com.google.gson.annotations.SerializedName

data class AcknowledgementRequestDto (
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("deliveryToken") val deliveryToken: String
)
