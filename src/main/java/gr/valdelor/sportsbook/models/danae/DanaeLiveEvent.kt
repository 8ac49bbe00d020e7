/*
 * Holds one live sports event's full state, including the live data, market ids, participants,
 * flags and optional extras, as a single mutable Kotlin data class with no logic of its own.
 */
package gr.valdelor.sportsbook.models.danae

import com.selrinix.sportsbook.network.model.DanaeLiveDataDto

/**
 * The last ten properties have defaults (null, or false for the nullable Booleans), so callers may
 * omit them. All other properties must be passed. Every property is a var inside the data class's
 * equals and hashCode, so changing one on an instance held in a HashSet or HashMap key changes its
 * hash code. marketIdList and incidents are MutableLists that can also be edited in place.
 */
data class DanaeLiveEvent(
    var id: Long,
    var name: String?,
    var ardSportId: Int,
    var displayOrder: Int,
    var isLive: Boolean,
    var leagueId: Long,
    var liveData: DanaeLiveDataDto?,
    var marketIdList: MutableList<Long>,
    var participants: List<Participant>?,
    var sportId: String,
    var startTime: Long,
    var totalMarketsAvailable: Int,
    var url: String?,
    var version: Long,
    var willGoLive: Boolean,
    var isSuspended: Boolean,
    var isStreamingAvailable: Boolean,
    var isPitchAvailable: Boolean,
    var isOutrightEvent: Boolean,
    var zoneId: Long,
    var isVirtual: Boolean,
    var hasZeroRake: Boolean,
    var isReversedLayout: Boolean,
    var isEnded: Boolean,
    var betradarMatchId: Int?,
    var incidents: MutableList<Incident>? = null,
    var incidentFilters: List<IncidentFilter>? = null,
    var roster: Roster? = null,
    var notes: List<String>? = null,
    var matchComboEnabled: Boolean? = false,
    var matchComboAllowedMarketTypes: List<Int>? = null,
    var chatChannelId: String? = null,
    var statistics: EventStatistics? = null,
    var supportsOvertime: Boolean? = false,
    var hasLineupsAvailability: Boolean? = false
)
