/*
 * Footer text plus a list of offer actions, both empty by default.
 */
package common.models.rewards.domain.reward

import common.models.rewards.domain.offer.OfferActionModel

data class RewardDetailsFooter(
    val description: String = "",
    val actions: List<OfferActionModel> = emptyList()
)
