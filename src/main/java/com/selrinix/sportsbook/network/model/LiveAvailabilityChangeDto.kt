/*
 * Holds one event's entry in a live availability message: its event, sport and league IDs and
 * nullable stream, pitch and statistics coverage lists.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LiveAvailabilityChangeDto(
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("sportId") val sportId: String,
    @SerializedName("leagueId") val leagueId: Int,
    @SerializedName("streams") val streams: List<StreamCoverageDto>?,
    @SerializedName("pitches") val pitches: List<PitchCoverageDto>?,
    @SerializedName("statistics") val statistics: List<StatisticsCoverageDto>?
)
