/*
 * Pairs one bet builder choice's id and description with its market name and offer types.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection

data class BetslipBetBuilderSelection(
    val id: String,
    val description: String,
    val market: String,
    val offerTypes: OfferTypeCollection
)
