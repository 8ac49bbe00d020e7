/*
 * Serializable bet tying one event to its markets, with optional odds.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * When decoding, betType falls back to NONE and odds to null if they are missing from the input.
 */
@Serializable
data class Bet(
    val id: String,
    val betType: BetType = BetType.NONE,

    val event: BetEvent,
    val markets: List<BetMarket>,

    val odds: Odds? = null
)
