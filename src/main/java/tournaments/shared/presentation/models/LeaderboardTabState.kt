/*
 * Immutable state of a leaderboard tab, changed by copying. Its defaults describe a first load:
 * loading is set, the leaderboard and top prizes are empty, and the error, not-started and
 * outdated flags are clear.
 */
package tournaments.shared.presentation.models

import tournaments.shared.presentation.components.leaderboard.TournamentLeaderboardUiModel as LeaderboardUiModel
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSectionUiModel

data class LeaderboardTabState(
    val leaderboard: LeaderboardUiModel = LeaderboardUiModel(emptyList(), ""),
    val topPrizes: TournamentTopPrizesSectionUiModel = TournamentTopPrizesSectionUiModel(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val hasNotStartedYet: Boolean = false,
    val isOutdated: Boolean = false
)
