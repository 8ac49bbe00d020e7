/*
 * Response metadata whose only field is the pagination block.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageMetadataDto(
    @SerializedName("pagination")
    val pagination: MessagePaginationDto? = null,
)
