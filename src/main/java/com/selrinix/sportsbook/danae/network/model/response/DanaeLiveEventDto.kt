package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.Participant
import com.selrinix.sportsbook.network.model.DanaeLiveDataDto

/**
 * Live event data from the Danae API.
 */
data class DanaeLiveEventDto(
    /**
     * Event identifier
     */
    @SerializedName("id")
    val id: Long? = null,

    /**
     * Event name
     */
    @SerializedName("name")
    val name: String? = null,

    /**
     * ARD sport ID
     */
    @SerializedName("ardSportId")
    val ardSportId: Int? = null,

    /**
     * Event display order
     */
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,

    /**
     * Whether the event is currently live
     */
    @SerializedName("isLive")
    val isLive: Boolean? = null,

    /**
     * League ID
     */
    @SerializedName("leagueId")
    val leagueId: Long? = null,

    /**
     * Live match data
     */
    @SerializedName("liveData")
    val liveData: DanaeLiveDataDto? = null,

    /**
     * List of market IDs for this event
     */
    @SerializedName("marketIdList")
    val marketIdList: List<Long>? = null,

    /**
     * List of participants
     */
    @SerializedName("participants")
    val participants: List<Participant>? = null,

    /**
     * Sport ID
     */
    @SerializedName("sportId")
    val sportId: String? = null,

    /**
     * Event start time
     */
    @SerializedName("startTime")
    val startTime: Long? = null,

    /**
     * Total number of markets available
     */
    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,

    /**
     * Event URL
     */
    @SerializedName("url")
    val url: String? = null,

    /**
     * Event version number
     */
    @SerializedName("version")
    val version: Long? = null,

    /**
     * Whether the event will go live
     */
    @SerializedName("willGoLive")
    val willGoLive: Boolean? = null,

    /**
     * Whether the event is suspended
     */
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null,

    /**
     * Whether streaming is available
     */
    @SerializedName("isStreamingAvailable")
    val isStreamingAvailable: Boolean? = null,

    /**
     * Whether pitch data is available
     */
    @SerializedName("isPitchAvailable")
    val isPitchAvailable: Boolean? = null,

    /**
     * Whether this is an outright event
     */
    @SerializedName("isOutrightEvent")
    val isOutrightEvent: Boolean? = null,

    /**
     * Zone ID
     */
    @SerializedName("zoneId")
    val zoneId: Long? = null,

    /**
     * Whether this is a virtual event
     */
    @SerializedName("isVirtual")
    val isVirtual: Boolean? = null,

    /**
     * Whether this event has zero rake
     */
    @SerializedName("hasZeroRake")
    val hasZeroRake: Boolean? = null,

    /**
     * Whether the layout is reversed
     */
    @SerializedName("isReversedLayout")
    val isReversedLayout: Boolean? = null,

    /**
     * Whether the event has ended
     */
    @SerializedName("isEnded")
    val isEnded: Boolean? = null,

    /**
     * Betradar match ID
     */
    @SerializedName("betradarMatchId")
    val betradarMatchId: Int? = null,

    /**
     * List of match incidents
     */
    @SerializedName("incidents")
    val incidents: List<DanaeIncidentDto>? = null,

    /**
     * Available incident filters
     */
    @SerializedName("incidentFilters")
    val incidentFilters: List<DanaeIncidentFilterDto>? = null,

    /**
     * Team rosters
     */
    @SerializedName("roster")
    val roster: DanaeRosterDto? = null,

    /**
     * Notes for the event
     */
    @SerializedName("notes")
    val notes: List<String>? = null,

    /**
     * Whether match combo is enabled
     */
    @SerializedName("matchComboEnabled")
    val matchComboEnabled: Boolean? = null,

    /**
     * Allowed market types for match combo
     */
    @SerializedName("matchComboAllowedMarketTypes")
    val matchComboAllowedMarketTypes: List<Int>? = null,

    /**
     * Chat channel ID
     */
    @SerializedName("chatChannelId")
    val chatChannelId: String? = null,

    /**
     * Event statistics
     */
    @SerializedName("statistics")
    val statistics: DanaeEventStatisticsDto? = null,

    /**
     * Whether overtime is supported
     */
    @SerializedName("supportsOvertime")
    val supportsOvertime: Boolean? = null,

    /**
     * Whether lineups are available
     */
    @SerializedName("hasLineupsAvailability")
    val hasLineupsAvailability: Boolean? = null
)
