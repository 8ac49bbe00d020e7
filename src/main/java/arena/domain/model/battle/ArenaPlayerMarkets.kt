/*
 * Pairs a player id with that player's list of market groups.
 */
package arena.domain.model.battle

data class ArenaPlayerMarkets(
    val playerId: Long,
    val groups: ArrayList<ArenaMarketGroup>,
)
