/*
 * Holds one event from a top-events response as decoded by Gson, each property filled from the
 * JSON key named in its SerializedName annotation. Every field is nullable, so a key missing from
 * the payload leaves that property null instead of failing decoding, and callers must check each
 * value.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the fields Gson fills by reflection; the
 * null default on hasExclusiveZeroRake applies only when this class is constructed from Kotlin
 * code.
 */
@Keep
data class TopEventsEventItemDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("zoneId") val zoneId: Long?,
    @SerializedName("leagueId") val leagueId: Long?,
    @SerializedName("sportId") val sportId: String?,
    @SerializedName("marketIdList") val marketIdList: List<Long>?,
    @SerializedName("totalMarketsAvailable") val totalMarketsAvailable: Int?,
    @SerializedName("participants") val participants: List<TopEventsParticipantDto>?,
    @SerializedName("willGoLive") val willGoLive: Boolean?,
    @SerializedName("startTime") val startTime: Long?,
    @SerializedName("url") val url: String?,
    @SerializedName("isStreamingAvailable") val isStreamingAvailable: Boolean?,
    @SerializedName("betRadarMatchId") val betRadarMatchId: Long?,
    @SerializedName("notes") val notes: List<String>?,
    @SerializedName("venue") val venue: String?,
    @SerializedName("hasZeroRake") val hasZeroRake: Boolean?,
    @SerializedName("hasExclusiveZeroRake") val hasExclusiveZeroRake: Boolean? = null,
    @SerializedName("isSuspended") val isSuspended: Boolean?,
    @SerializedName("stats") val stats: List<TopEventsStatsDto>?,
    @SerializedName("isReversedLayout") val isReversedLayout: Boolean?,
    @SerializedName("hasLineupsAvailability") val hasLineupsAvailability: Boolean?,
    @SerializedName("hasOptaStats") val hasOptaStats: Boolean?
)
