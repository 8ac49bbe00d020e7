/*
 * Image for a message, with an integer type code and a URL, both optional.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageImageDto(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("url")
    val url: String? = null,
)
