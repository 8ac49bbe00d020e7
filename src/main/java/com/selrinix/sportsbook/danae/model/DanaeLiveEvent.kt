/*
 * Holds one live event's state as read-only properties: identity, timing, status flags, market
 * ids, participants, and nested live data, incidents, roster and statistics. Many fields are
 * nullable, so readers must handle their absence.
 */
package com.selrinix.sportsbook.danae.model

/**
 * As a data class, equality and copy cover every constructor field. A change in version or
 * liveData alone yields an unequal instance.
 */
data class DanaeLiveEvent(
    val id: Long,
    val name: String?,
    val ardSportId: Int,
    val displayOrder: Int,
    val isLive: Boolean,
    val leagueId: Long,
    val liveData: DanaeLiveData?,
    val marketIdList: List<Long>,
    val participants: List<DanaeParticipant>?,
    val sportId: String,
    val startTime: Long,
    val totalMarketsAvailable: Int,
    val url: String?,
    val version: Long,
    val willGoLive: Boolean,
    val isSuspended: Boolean,
    val isStreamingAvailable: Boolean,
    val isPitchAvailable: Boolean,
    val isOutrightEvent: Boolean,
    val zoneId: Long,
    val isVirtual: Boolean,
    val hasZeroRake: Boolean,
    val isReversedLayout: Boolean,
    val isEnded: Boolean,
    val betradarMatchId: Int?,
    val incidents: List<DanaeIncident>?,
    val incidentFilters: List<DanaeIncidentFilter>?,
    val roster: DanaeRoster?,
    val notes: List<String>?,
    val matchComboEnabled: Boolean?,
    val matchComboAllowedMarketTypes: List<Int>?,
    val chatChannelId: String?,
    val statistics: EventStatistics2?,
    val supportsOvertime: Boolean?,
    val hasLineupsAvailability: Boolean?
)
