/*
 * Resets one leaderboard tab by moving its scroll state back to Index.ZERO and then refreshing
 * that tab's pagination.
 */
package social.leaderboard

import social.leaderboard.presentation.models.LeaderboardType

suspend fun resetLeaderboardByType(
    leaderboardType: LeaderboardType,
    viewModel: LeaderboardViewModel
) {
    // Only the chosen tab changes, so the other tab keeps its scroll position and loaded pages.
    when (leaderboardType) {
        LeaderboardType.SPORTSBOOKS -> {
            viewModel.updateState { copy(sportsbookScrollState = Index.ZERO) }
            viewModel.sportsbooksPagination.refresh()
        }

        LeaderboardType.CASINO -> {
            viewModel.updateState { copy(casinoScrollState = Index.ZERO) }
            viewModel.casinoPagination.refresh()
        }
    }
}
