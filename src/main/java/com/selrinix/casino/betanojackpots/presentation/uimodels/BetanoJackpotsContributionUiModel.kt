/*
 * Groups the contribution choices offered before opting in with their action state and a flag that
 * enables or disables those choices.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import java.util.ArrayList

data class BetanoJackpotsContributionUiModel(
    val amounts: ArrayList<BetanoJackpotsContributionAmountUiModel>,
    val actionsState: SubmissionState,
    val areAmountsEnabled: Boolean
)
