/*
 * Builds a SaveBetslipState from the saved flag, the number of saved betslips and whether any is
 * resulted.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.betslip.model.SavedBetslipDto

internal fun calculateSaveBetslipState(
    betslips: List<SavedBetslipDto>,
    isCurrentBetslipSaved: Boolean
) = SaveBetslipState(
    isCurrentBetslipSaved,
    betslips.size,
    betslips.any { it.isResulted }
)
