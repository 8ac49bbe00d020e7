package gr.valdelor.sportsbook.preeventpage

import com.selrinix.datastore.SharedPrefsStore
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

class PreEventPageBetBuilderUseCase(
    val dataStore: SharedPrefsStore,
    localConfiguration: TerritoryManager,
) {

    /**
     * Holds the Bet Builder check and onboarding state.
     *
     * @property isBetBuilderChecked if the Bet Builder switch is checked
     * @property onboardingState current visibility state of the onboarding
     * @property onboarding data model of the onboarding
     */
    data class BetBuilderOnboardingState(
        val isBetBuilderChecked: Boolean = false,
        val onboardingState: BetBuilderUIModel.Onboarding.State =
            BetBuilderUIModel.Onboarding.State.VisibleDisabled,
        val onboarding: BetBuilderUIModel.Onboarding? = null,
    )

    /**
     * The last returned state, which onCheck reads and replaces.
     */
    var onboardingState = PreEventPageBetBuilderUseCase.BetBuilderOnboardingState()

    /**
     * Flips the Bet Builder check. If the onboarding was showing as enabled, it also turns it off
     * and saves false under its key.
     */
    suspend fun onCheck(): BetBuilderOnboardingState {
        var newOnboardingState = onboardingState.onboardingState
        if (newOnboardingState == BetBuilderUIModel.Onboarding.State.VisibleEnabled) {
            val key = onboardingState.onboarding?.key
            if (key != null) {
                // With no onboarding key nothing is saved, but the state still turns to disabled.
                dataStore.putValue(key, false)
            }
            newOnboardingState = BetBuilderUIModel.Onboarding.State.VisibleDisabled
        }

        /**
         * The onboarding model carries over unchanged. Only the check flag and the visibility
         * change.
         */
        onboardingState =
            PreEventPageBetBuilderUseCase.BetBuilderOnboardingState(
                isBetBuilderChecked = !onboardingState.isBetBuilderChecked,
                onboardingState = newOnboardingState,
                onboarding = onboardingState.onboarding,
            )
        return onboardingState
    }
}
