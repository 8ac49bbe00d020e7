/*
 * Holds the points details screen state: leaderboard type and filter, total points, loaded list
 * items, loading, error and paging flags, and a saved scroll position.
 */
package social.leaderboardPoints.presentation.pointsDetails

import com.selrinix.mvi.MviEffect
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.models.LeaderboardListItem

/**
 * lastListPosition stores the first visible item index and its scroll offset, and stays null until
 * the screen sends one.
 */
data class PointsDetailsState(
    val type: LeaderboardType = LeaderboardType.SPORTSBOOKS,
    val category: LeaderboardFilter = LeaderboardFilter.LAST_30_DAYS,
    val totalPoints: Int = 0,
    val items: List<LeaderboardListItem> = emptyList(),
    val isOwner: Boolean = false,
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val hasNextPage: Boolean = true,
    val lastListPosition: Pair<Int, Int>? = null,
) : MviEffect
