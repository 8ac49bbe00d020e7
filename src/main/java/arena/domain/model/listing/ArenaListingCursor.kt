/*
 * Marks a listing paging position by the last duel id, last start time and an optional league id.
 */
package arena.domain.model.listing

data class ArenaListingCursor(
    val lastDuelId: String,
    val lastStartTime: Long,
    val lastLeagueId: Int?,
)
