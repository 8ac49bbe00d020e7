/*
 * Describes one listed duel with its head-to-head market count and separate home and away player
 * lists.
 */
package arena.domain.model.listing

data class ArenaListingDuel(
    val id: String,
    val headToHeadMarketCount: Int,
    val homePlayers: List<ArenaListingPlayer>,
    val awayPlayers: List<ArenaListingPlayer>,
)
