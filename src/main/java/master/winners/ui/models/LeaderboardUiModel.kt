/*
 * Screen state for a paged leaderboard; the defaults describe the first load, with no rows yet and
 * isLoading true.
 */
package master.winners.ui.models

data class LeaderboardUiModel(
    val items: List<LeaderboardItemUiModel> = emptyList(),
    val hasNextPage: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val isEmpty: Boolean = false,
    val error: Boolean = false
)
