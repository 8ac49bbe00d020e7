package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO for one recorded event in the replay events response.
 * SerializedName maps the API's PascalCase keys to the camelCase properties.
 */
data class ReplayEventDto(
    @SerializedName("EventId")              val eventId: String = "",
    @SerializedName("SportDisplayName")     val sportDisplayName: String = "",
    @SerializedName("HomeTeamName")         val homeTeamName: String = "",
    @SerializedName("AwayTeamName")         val awayTeamName: String = "",
    @SerializedName("HomeScore")            val homeScore: String = "",
    @SerializedName("AwayScore")            val awayScore: String = "",
    @SerializedName("LeagueName")           val leagueName: String = "",
    @SerializedName("FirstEventTimestamp")  val firstEventTimestamp: String = "",
    @SerializedName("LastEventTimestamp")   val lastEventTimestamp: String = "",
    @SerializedName("TotalMessagesInSignalRTable") val totalMessages: Int = 0,
    @SerializedName("RecordingSource")      val recordingSource: String = "",
    @SerializedName("Statistics")           val statistics: Map<String, StatisticEntryDto> = emptyMap(),
    @SerializedName("Incidents")            val incidents: List<IncidentDto> = emptyList(),
    @SerializedName("SportCode")            val sportCode: String = "",
    @SerializedName("HasLineups")           val hasLineups: Boolean = false
)
