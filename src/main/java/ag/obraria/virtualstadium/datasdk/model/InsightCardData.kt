/*
 * Immutable record for one insight card, tying a message to its market, outcome, odds text and
 * three boolean flags.
 */
package ag.obraria.virtualstadium.datasdk.model

public data class InsightCardData(
    val id: String,
    val outcomeId: String,
    val marketId: String,
    val message: String,
    val marketName: String,
    val outcomeName: String,
    val odds: String,
    val selected: Boolean,
    val seen: Boolean,
    val disabled: Boolean
)
