package ag.obraria.virtualstadium.braleria.model

import ag.obraria.virtualstadium.datasdk.model.Outcome

/**
 *
 *  Contains market data.
 *
 *  @param id the market ID.
 *  @param name the market name.
 *  @param status the status of the market.
 *  @param outcomes the outcomes of the market.
 *  @param onOutcomeClicked callback that is called when an outcome is clicked.
 *
 */
data class Market2(
    val id: String,
    val name: String,
    val status: MarketStatus,
    val outcomes: List<Outcome>,
    val onOutcomeClicked: (Outcome) -> Unit
)
