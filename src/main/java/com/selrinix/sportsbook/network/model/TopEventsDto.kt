/*
 * Holds a Gson-mapped response: an ordered list of top event ids, plus string-keyed maps of
 * events, leagues, markets, selections, zones and sport layouts. Every field and element is
 * nullable, so callers must handle nulls.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsDto(
    @SerializedName("eventIdList")
    val eventIdList : List<Long?>?,
    @SerializedName("events")
    val events: Map<String, TopEventsEventItemDto?>?,
    @SerializedName("leagues")
    val leagues: Map<String, TopEventsLeagueItemDto?>?,
    @SerializedName("markets")
    val markets : Map<String, TopEventsMarketItemDto?>?,
    @SerializedName("selections")
    val selections: Map<String, TopEventsSelectionItemDto?>?,
    @SerializedName("sports")
    val sports: TopEventsSportsDto?,
    @SerializedName("zones")
    val zones: Map<String, TopEventsZonesItemDto?>?,
    @SerializedName("sportsLayout")
    val sportsLayout: Map<String, TopEventsSportLayoutDto?>?
)
