package gr.valdelor.sportsbook.betslip.model

import common.views.betslipLeg.BetBuilderBoosterOnboardingState

sealed class BetslipEvent {
    data object Viewed : BetslipEvent()
    /**
     * onboardingState defaults to null when no onboarding state applies.
     */
    data class OnBoardingViewed(val onboardingState: BetBuilderBoosterOnboardingState? = null): BetslipEvent()

    // The collapsed betslip's events to its view model (`onEvent`/`sendEvent`; some senders name this
    // class `BetslipEvent2`). Only those whose shape a sender shows: `MaxStakeConfirmed`,
    // `QuickDepositNotification`, `KeyboardEvent`, `FeedbackMessageCtaClicked`, `AcceptCounterOfferClicked`,
    // `CollapsedBetslipClicked` and `AccaBonusActivationAnimationStarted` wait for their senders.
    data object StakeClicked : BetslipEvent()
    data object PlaceClicked : BetslipEvent()
    data object UpdateClicked : BetslipEvent()
    data object CancelOveraskClicked : BetslipEvent()
    data object PlaceBetWithOveraskClicked : BetslipEvent()
    data object QuickDepositClicked : BetslipEvent()
    data object AvailableRewardsClicked : BetslipEvent()
    data object MinimumStakeConfirmed : BetslipEvent()
    data object MinimumStakeCancelled : BetslipEvent()
    data class VisibilitySuppressionChanged(val isVisibilitySuppressed: Boolean) : BetslipEvent()

    sealed class BoosterEvent : BetslipEvent() {
        data object BetBuilderBoosterInfoClicked : BoosterEvent()
        data class BetBuilderBoosterCheckChanged(val isChecked: Boolean) : BoosterEvent()
        data object BetBuilderBoosterActivationAnimationStarted : BoosterEvent()
        data object BetBuilderBoosterAvailabilityAnimationStarted : BoosterEvent()
    }
}
