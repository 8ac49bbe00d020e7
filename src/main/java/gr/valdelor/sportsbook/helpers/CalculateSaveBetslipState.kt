package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.betslip.model.SavedBetslipDto

internal fun calculateSaveBetslipState(
    betslips: List<SavedBetslipDto>,
    isCurrentBetslipSaved: Boolean
) = SaveBetslipState(
    isSaved = isCurrentBetslipSaved,
    betslipsCount = betslips.size,
    hasBetslipsWithResults = betslips.any { it.isResulted() }
)
