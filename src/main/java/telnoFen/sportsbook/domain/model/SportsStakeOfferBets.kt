/*
 * Holds the offer's bets and whether their list starts expanded.
 */
package telnoFen.sportsbook.domain.model

import common.models.bets.OfferBetModel

data class SportsStakeOfferBets(
    val bets: List<OfferBetModel> = emptyList(),
    val expandedByDefault: Boolean = false,
)
