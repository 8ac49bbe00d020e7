/*
 * Gson shape of one mute option, whose missing id and description stay null until mapping.
 */
package com.selrinix.notificationcenter.features.preferences.data.model

import com.google.gson.annotations.SerializedName

data class MessageMuteOptionDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("description") val description: String? = null
)
