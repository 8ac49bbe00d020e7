package com.selrinix.notificationcenter.features.preferences.data.model

import com.google.gson.annotations.SerializedName

/**
 * A missing data field still maps to empty preferences, not an error.
 */
data class MessagePreferencesResponseDto(
    @SerializedName("data") val data: MessagePreferencesDataDto? = null
)
