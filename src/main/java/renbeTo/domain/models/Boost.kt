/*
 * Holds one boost: its bonus percentage, titled groups of playable events, and offer rules.
 */
package renbeTo.domain.models

import common.models.rewards.presentation.sbEvents.OfferRuleUiModel

data class Boost(
    val bonusPercentage: Double,
    val playableGroups: ArrayList<PlayableGroup>,
    val rules: List<OfferRuleUiModel>,
    val subtitle: String,
    val title: String
)
