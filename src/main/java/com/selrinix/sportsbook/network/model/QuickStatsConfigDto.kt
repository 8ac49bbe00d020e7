/*
 * Parsed quick-stats settings whose getters replace missing values with 0 or an empty list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class QuickStatsConfigDto(
    @SerializedName("pollingIntervalMs") private val _pollingIntervalMs: Long? = 0L,
    @SerializedName("enabledSports") private val _enabledSports: List<EnabledSportConfigDto>? = emptyList(),
) {
    val pollingIntervalMs: Long get() = _pollingIntervalMs ?: 0L
    val enabledSports: List<EnabledSportConfigDto> get() = _enabledSports ?: emptyList()

    /**
     * Searches the raw list, so null means the list is absent or no sportId matches; otherwise
     * returns the first match's excludedZoneIds.
     */
    fun enabledLeaguesFroSport(sportId: String): List<String>? {
        return _enabledSports?.find { it.sportId == sportId }?.excludedZoneIds
    }
}
