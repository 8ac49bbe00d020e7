/*
 * Describes one event: its zone, league and sport ids, the ids of its markets, its participants
 * and start time, and flags for going live, streaming, suspension and stats.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsEventItem(
    val id: Long,
    val zoneId: Long,
    val leagueId: Long,
    val sportId: String,
    val marketIdList: List<Long>,
    val totalMarketsAvailable: Int,
    val participants: List<TopEventsParticipant>,
    val willGoLive: Boolean,
    val startTime: Long,
    val url: String?,
    val isStreamingAvailable: Boolean,
    val betRadarMatchId: Long?,
    val notes: List<String>,
    val venue: String?,
    val hasZeroRake: Boolean,
    val hasExclusiveZeroRake: Boolean,
    val isSuspended: Boolean,
    val stats: List<TopEventsStats>,
    val isReversedLayout: Boolean,
    val hasLineupsAvailability: Boolean,
    val hasOptaStats: Boolean
)
