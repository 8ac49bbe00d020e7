/*
 * Records the player stats onboarding outcome by rewriting the shared visibility state, then sends
 * an analytics event only when it was acknowledged.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.field.PlayerStatsOnboardingVisibility
import kotlinx.coroutines.flow.update

internal class SetPlayerStatsOnboardingViewedCoroutine(
    private val viewModel: PreEventViewModel,
    private val isViewed: Boolean,
    private val isAcknowledged: Boolean
) {
    suspend operator fun invoke() {
        // update applies the copy atomically to the current value; the positional arguments set
        // the first three properties to isViewed, true and false, keeping any later ones.
        viewModel.lineupsUseCase.playerStatsOnboardingVisibility.update { it: PlayerStatsOnboardingVisibility ->
            it.copy(isViewed, true, false)
        }
        // The event goes out only after the state update has been applied.
        if (isAcknowledged) {
            viewModel.analyticsHelper.trackEvent(isViewed, ANALYTICS_EVENT_PLAYER_STATS_ONBOARDING_VIEWED)
        }
    }

    companion object {
        private const val ANALYTICS_EVENT_PLAYER_STATS_ONBOARDING_VIEWED = "Lineups.PlayerStatsOnboardingViewed"
    }
}
