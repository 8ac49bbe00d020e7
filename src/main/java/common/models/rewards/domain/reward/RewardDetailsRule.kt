/*
 * One rule with a title, a type that defaults to BET_AMOUNT, and ReplaceAbleString values that
 * default to an empty list.
 */
package common.models.rewards.domain.reward

import common.models.rewards.presentation.OfferRuleType

data class RewardDetailsRule(
    val title: String = "",
    val type: OfferRuleType = OfferRuleType.BET_AMOUNT,
    val values: List<ReplaceAbleString> = emptyList()
)
