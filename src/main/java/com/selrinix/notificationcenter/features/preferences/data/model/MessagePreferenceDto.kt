package com.selrinix.notificationcenter.features.preferences.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; the mapper fills defaults, with isTogglable defaulting to true when
 * absent.
 */
data class MessagePreferenceDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("isTogglable") val isTogglable: Boolean? = null,
    @SerializedName("label") val label: String? = null
)
