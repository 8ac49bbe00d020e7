package com.selrinix.rewards.sportsbook.models.sbevents.rules

import com.selrinix.rewards.common.models.FormattedString

/**
 * All fields default, so an empty rule has no title, no values and the bet-type rule.
 */
data class SbOfferRuleUiModel(
    val title: String = "",
    val values: List<FormattedString> = listOf(),
    val type: RuleItem = RuleItem.BetType.instance
)
