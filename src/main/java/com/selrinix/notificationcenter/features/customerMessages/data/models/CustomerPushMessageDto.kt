/*
 * Outer push envelope read first by Gson. Every field is nullable, and payload is a JSON string
 * parsed again according to type.
 */
package com.selrinix.notificationcenter.features.customerMessages.data.models

import com.google.gson.annotations.SerializedName

data class CustomerPushMessageDto(
    @SerializedName("type") var type: Int? = null,
    @SerializedName("payload") var payload: String? = null,
    @SerializedName("requiresAcknowledgement") var requiresAcknowledgement: Boolean? = null,
)
