/*
 * Builds the leaderboard UI configuration from the user's config and social profile and stores it
 * in state. Pagination starts only after that, so the page size and empty-state threshold are set
 * before any page is handled.
 */
package social.leaderboard

import social.leaderboard.presentation.models.LeaderboardConfigUiModel
import social.leaderboard.presentation.models.LeaderboardType

internal suspend fun LeaderboardViewModel.initLeaderboard() {
    checkFilterBadge()

    val leaderboardConfig = userHelper.getConfig()?.leaderboardConfig
    val socialProfile = userHelper.getSocialProfile()

    // Without a leaderboard config, the default LeaderboardConfigUiModel is used.
    val leaderboardUiConfig = leaderboardConfig?.let {
        // The type switch is enabled only when both sportsbook and casino are supported.
        val isSwitchEnabled = it.sportsbookSupported && it.casinoSupported

        // The leaderboard with more influencer points is shown first
        val leaderboardType = socialProfile?.let { profile ->
            if (profile.casinoInfluencerPoints > profile.sportsBookInfluencerPoints)
                // Equal points fall back to SPORTSBOOKS, as does a missing profile.
                LeaderboardType.CASINO
            else
                LeaderboardType.SPORTSBOOKS
        } ?: LeaderboardType.SPORTSBOOKS

        LeaderboardConfigUiModel(
            isSwitchEnabled = isSwitchEnabled,
            initialLeaderboardType = leaderboardType,
            leaderboardPageSize = it.pageSize,
            minEntriesForRankingsEmptyState = it.minEntriesForRankingsEmptyState,
            removePointsOnPostDeletion = it.removePointsOnPostDeletion,
            earnedPointsPerCTA = it.earnedInfluencerPointsPerCta
        )
    } ?: LeaderboardConfigUiModel()

    updateState {
        copy(leaderboardUiConfig = leaderboardUiConfig)
    }

    startPagination()
}
