/*
 * Pairs a similar offer card with its extra rewards count, default zero.
 */
package common.models.rewards.presentation

import common.models.rewards.domain.offer.OfferCardModel

data class SimilarOfferUiModel(
    val offer: OfferCardModel = OfferCardModel(),
    val extraRewardsNumber: Int = 0,
)
