package gr.valdelor.sportsbook.betslip.ui.state

import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel

/**
 * Finds the first leg whose booster is eligible or has an onboarding state.
 * @return A Pair containing the legId and the BetBuilderBoosterUiModel if found, or null otherwise.
 */
fun BetBuilderBoosterState.findFirstSelectedLeg(): Pair<String, BetBuilderBoosterUiModel>? {
    // use the betBetBuilderBoosterPerLeg map in the state
    for ((id, data) in betBetBuilderBoosterPerLeg) {
        // Map iteration order decides which leg wins, so the first qualifying entry is returned
        // even if several qualify.
        if (data != null && (data.isEligible || data.onboardingState != null)) return id to data
    }
    // Returned when the map is empty or no leg qualifies.
    return null
}
