/*
 * A titled head-to-head tab that holds flat market entries alongside titled market tables.
 */
package arena.domain.model.battle

data class ArenaHeadToHeadTab(
    val title: String,
    val markets: ArrayList<ArenaMarket>,
    val tables: ArrayList<ArenaMarketTable>,
)
