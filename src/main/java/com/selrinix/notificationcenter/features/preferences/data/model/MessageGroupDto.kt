/*
 * Gson shape of one preference group, with every field defaulting to null when absent.
 */
package com.selrinix.notificationcenter.features.preferences.data.model

import com.google.gson.annotations.SerializedName

data class MessageGroupDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("preferences") val preferences: List<MessagePreferenceDto?>? = null
)
