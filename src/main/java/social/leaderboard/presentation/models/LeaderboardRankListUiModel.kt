/*
 * Holds a leaderboard screen's state: the top three entries as separate fields, the remaining
 * records, the viewer's own record, and paging and loading flags.
 */
package social.leaderboard.presentation.models

import social.leaderboard.presentation.models.states.ContentVisibility
import social.leaderboard.presentation.models.states.LoadState

/**
 * The defaults describe a screen before any data arrives: empty entries and records, no next page,
 * a loading state and a hidden position indicator.
 */
data class LeaderboardRankListUiModel(
    val first: LeaderboardRankItemUiModel = LeaderboardRankItemUiModel(),
    val second: LeaderboardRankItemUiModel = LeaderboardRankItemUiModel(),
    val third: LeaderboardRankItemUiModel = LeaderboardRankItemUiModel(),
    val records: List<LeaderboardRankItemUiModel> = listOf(),
    val recordsCount: Int = 0,
    val profileRecord: LeaderboardRankItemUiModel = LeaderboardRankItemUiModel(),
    val hasNextPage: Boolean = false,
    val isMyRankingTopRank: Boolean = false,
    val isLoadingMoreRecords: Boolean = false,
    val isLeaderboardListInitialized: Boolean = false,
    val version: Long = 0L,
    val leaderboardState: LoadState = LoadState.Loading.INSTANCE,
    val positionIndicatorState: ContentVisibility = ContentVisibility.Hidden.INSTANCE,
)
