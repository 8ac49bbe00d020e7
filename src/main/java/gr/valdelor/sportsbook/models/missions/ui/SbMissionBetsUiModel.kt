/*
 * Pairs a mission's bet list with whether it starts expanded; defaults are empty and collapsed.
 */
package gr.valdelor.sportsbook.models.missions.ui

import common.models.bets.OfferBetModel

data class SbMissionBetsUiModel(
    val bets: List<OfferBetModel> = listOf(),
    val expandedByDefault: Boolean = false,
)
