/*
 * Pairs one bet card's display fields with its live, upcoming or settled status.
 */
package common.models.bets

data class OfferBetModel(
    val cardModel: OfferBetsCardModel,
    val status: OfferBetStatus,
)
