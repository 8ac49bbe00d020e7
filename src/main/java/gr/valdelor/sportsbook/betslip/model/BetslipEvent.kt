package gr.valdelor.sportsbook.betslip.model

import common.views.betslipLeg.BetBuilderBoosterOnboardingState

sealed class BetslipEvent {
    data object Viewed : BetslipEvent()
    /**
     * onboardingState defaults to null when no onboarding state applies.
     */
    data class OnBoardingViewed(val onboardingState: BetBuilderBoosterOnboardingState? = null): BetslipEvent()

}
