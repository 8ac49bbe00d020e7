/*
 * Read state of one message as a nullable flag with no default value.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessageStatusDto(
    @SerializedName("isRead")
    val isRead: Boolean?
)
