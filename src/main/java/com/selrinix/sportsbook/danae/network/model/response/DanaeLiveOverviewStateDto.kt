/*
 * Holds the Gson-parsed live overview for many events at once, with events, leagues, markets,
 * selections and zones in maps keyed by numeric id, plus sports and a version.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeSelectionDto

/**
 * Any map may be null when its key is absent.
 */
data class DanaeLiveOverviewStateDto(
    @SerializedName("events") val events: Map<Long, DanaeLiveEventDto>? = null,
    @SerializedName("leagues") val leagues: Map<Long, DanaeLeagueDto>? = null,
    @SerializedName("markets") val markets: Map<Long, DanaeMarketDto>? = null,
    @SerializedName("selections") val selections: Map<Long, DanaeSelectionDto>? = null,
    @SerializedName("sports") val sports: DanaeSportsDto? = null,
    @SerializedName("version") val version: Long? = null,
    @SerializedName("zones") val zones: Map<Long, DanaeZoneDto>? = null
)
