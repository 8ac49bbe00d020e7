/*
 * Wraps an imported Market with an untyped selections list and a bet-builder flag.
 */
package arena.domain.model.battle

import gr.valdelor.sportsbook.models.danae.Market

data class ArenaMarket(
    val market: Market,
    val selections: ArrayList<Any>,
    val isBetBuilder: Boolean,
)
