/*
 * Wraps the ordered list of rule models shown for an offer.
 */
package com.selrinix.rewards.sportsbook.models.sbevents.rules

data class SbOfferRulesUiModel(
    val rules: List<SbOfferRuleUiModel>
)
