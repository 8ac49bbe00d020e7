/*
 * A titled group of market rows, held in a player's market groups.
 */
package arena.domain.model.battle

data class ArenaMarketGroup(
    val title: String,
    val rows: ArrayList<ArenaMarketRow>,
)
