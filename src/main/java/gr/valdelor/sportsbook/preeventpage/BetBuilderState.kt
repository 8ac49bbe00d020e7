/*
 * Holds the bet builder toggle flag and onboarding data, defaulting to unchecked, NotSet and no
 * onboarding model.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

data class BetBuilderState(
    val isBetBuilderChecked: Boolean = false,
    val onboardingState: BetBuilderUIModel.Onboarding.State = BetBuilderUIModel.Onboarding.State.NotSet,
    val onboarding: BetBuilderUIModel.Onboarding? = null,
)
