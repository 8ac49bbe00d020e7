/*
 * Describes one listed event with its start time, an optional league and a mutable list of duels.
 */
package arena.domain.model.listing

data class ArenaListingEvent(
    val id: Long,
    val startTime: Long,
    val league: ArenaListingLeague?,
    val duels: ArrayList<ArenaListingDuel>,
)
