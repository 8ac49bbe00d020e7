/*
 * Action behind a message button, holding only an optional URL.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageButtonActionDto(
    @SerializedName("url")
    val url: String? = null,
)
