/*
 * Holds the content of one game-play dialog tab, with one variant per tab entry. The Jackpots and
 * Winners variants both carry the contribution participation state.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import java.util.ArrayList

sealed interface BetanoJackpotsTabState {
    data class Jackpots(
        val pools: ArrayList<BetanoJackpotPoolUiModel>,
        val participation: ContributionParticipation
    ) : BetanoJackpotsTabState

    data class Winners(
        val winners: List<BetanoJackpotWinnerUiModel>?,
        val participation: ContributionParticipation
    ) : BetanoJackpotsTabState

    data class About(val about: BetanoJackpotsAboutUiModel) : BetanoJackpotsTabState
}
