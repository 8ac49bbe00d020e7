/*
 * Display data for one offer rule: a title and its formatted values. It defaults to no values and
 * the BET_AMOUNT type.
 */
package common.models.rewards.presentation.sbEvents

import com.selrinix.rewards.common.models.FormattedString
import common.models.rewards.presentation.OfferRuleType

data class OfferRuleUiModel(
    val title: String,
    val values: List<FormattedString> = listOf(),
    val type: OfferRuleType = OfferRuleType.BET_AMOUNT,
)
