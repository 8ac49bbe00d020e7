/*
 * One message button from JSON, with an integer style code, label text and an optional action;
 * every field defaults to null.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageButtonDto(
    @SerializedName("style")
    val style: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("action")
    val action: MessageButtonActionDto? = null,
)
