/*
 * Gson request body carrying an optional mute choice and optional preference updates, both null by
 * default.
 */
package com.selrinix.notificationcenter.features.preferences.data.model.request

import com.google.gson.annotations.SerializedName

data class PreferencesUpdateDto(
    @SerializedName("mute")
    val mute: SnoozeUpdateDto? = null,
    @SerializedName("preferences")
    val preferences: List<PreferenceUpdateDto>? = null
)
