/*
 * Holds the Gson-parsed state of one live event: the event with its league, zone and sport, its
 * markets and selections keyed by numeric id, and a version number.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.Sport
import com.selrinix.sportsbook.network.model.DanaeSelectionDto

/**
 * Every field is nullable, so callers must handle any part that is absent from the response.
 */
data class DanaeLiveEventStateDto(
    @SerializedName("event") val event: DanaeLiveEventDto? = null,
    @SerializedName("league") val league: DanaeLeagueDto? = null,
    @SerializedName("markets") val markets: Map<Long, DanaeMarketDto>? = null,
    @SerializedName("selections") val selections: Map<Long, DanaeSelectionDto>? = null,
    @SerializedName("sport") val sport: Sport? = null,
    @SerializedName("version") val version: Long? = null,
    @SerializedName("zone") val zone: DanaeZoneDto? = null
)
