/*
 * Wraps a single message found under the JSON data key.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageDataResponseDto(
    @SerializedName("data") val message: MessageDataDto? = null
)
