/*
 * A titled row of markets, tagged with exactly one ArenaMarketLayout value.
 */
package arena.domain.model.battle

data class ArenaMarketRow(
    val title: String,
    val layout: ArenaMarketLayout,
    val markets: List<ArenaMarket>,
)
