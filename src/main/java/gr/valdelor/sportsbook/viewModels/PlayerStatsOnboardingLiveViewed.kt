/*
 * Records in the in-memory onboarding visibility state whether live player-stats onboarding was
 * viewed, and writes it to storage only when acknowledged.
 */
package gr.valdelor.sportsbook.viewModels

import kotlinx.coroutines.flow.update

internal fun LiveEventDetailsViewModel.setPlayerStatsOnboardingLiveViewed(
    isViewed: Boolean,
    isAcknowledged: Boolean,
) {
    // Whatever isViewed is, the update forces the onboarding visible and turns off the highlights
    // onboarding.
    lineupsUseCase.playerStatsOnboardingVisibility.update { visibility ->
        visibility.copy(
            isPlayerStatsOnboardingLiveViewed = isViewed,
            isPlayerStatsOnboardingVisible = true,
            isShowHighlightsOnboardingOnPlayerStats = false,
        )
    }
    // Unacknowledged calls change only the in-memory state and leave the stored lineups flag
    // untouched.
    if (isAcknowledged) {
        dataStoreHelper.setBoolean(
            isViewed,
            "Lineups.PlayerStatsOnboardingLiveViewed",
        )
    }
}
