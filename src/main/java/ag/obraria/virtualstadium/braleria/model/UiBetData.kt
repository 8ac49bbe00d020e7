/*
 * Holds a bet for display: the Bet2 payload alongside its amounts and odds as strings, with its
 * items in a LinkedHashMap so they keep insertion order.
 */
package ag.obraria.virtualstadium.braleria.model

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.BetType

data class UiBetData(
    val betPayload: Bet2,
    val id: String,
    val betType: BetType,
    val betName: Int?,
    val stake: String?,
    val totalOdds: String,
    val potentialReturn: String,
    val currency: String?,
    val betItems: LinkedHashMap<String, MultiBetItem>
) {
    /**
     * One item of the bet, with its event, market and odds held as strings.
     */
    data class MultiBetItem(
        val id: String,
        val sportId: String?,
        val description: String,
        val market: String,
        val eventName: String,
        val betOdds: String
    )
}
