/*
 * Reads whether category expanding is on, plus settings per sport key; a null flag becomes false
 * and a null map becomes empty.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ExpandCategoryConfigDto(
    @SerializedName("enabled") private val enabled: Boolean? = false,
    @SerializedName("settingsPerSport") private val settingsPerSport: Map<String, ExpandSettingDto>? = null
) {
    val isEnabled: Boolean
        get() = enabled ?: false

    fun getSettingsPerSport(): Map<String, ExpandSettingDto> = settingsPerSport ?: emptyMap()
}
