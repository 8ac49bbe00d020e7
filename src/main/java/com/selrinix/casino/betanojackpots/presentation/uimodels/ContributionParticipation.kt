/*
 * Describes the contribution area in one of two states. Opted-in carries the current contribution
 * text, amount choices, opt-out action state, and an enable flag. Not-opted-in wraps the
 * pre-opt-in contribution model.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import java.util.ArrayList

sealed interface ContributionParticipation {
    /**
     * Unlike `NotOptedIn`, this variant keeps its amount choices directly rather than inside a
     * nested model.
     */
    data class OptedIn(
        val formattedContribution: String,
        val amounts: ArrayList<BetanoJackpotsContributionAmountUiModel>,
        val actionsState: OptOutState,
        val areAmountsEnabled: Boolean
    ) : ContributionParticipation

    data class NotOptedIn(
        val contribution: BetanoJackpotsContributionUiModel
    ) : ContributionParticipation
}
