package com.selrinix.notificationcenter.features.customerMessages.data.model

import com.google.gson.annotations.SerializedName

/**
 * Silent payload body. A missing count stays null until the mapper defaults it to 0.
 */
data class SilentMessageDto(
    @SerializedName("newMessagesCount") val newMessagesCount: Int? = null
)
