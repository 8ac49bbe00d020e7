/*
 * A page of messages under the data key, with paging metadata under meta; either may be null.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageResponseDto(
    @SerializedName("data") val messages: List<MessageDataDto>? = null,
    @SerializedName("meta") val meta: MessageMetadataDto? = null
)
