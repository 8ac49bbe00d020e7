/*
 * Screen state for the leaderboard points view. It starts from defaults (the sportsbooks type, the
 * last-30-days filter, an empty user and empty mutuals) until the view model's init copies in the
 * real values. isLoading is raised only while mutual connections are fetched for a viewer who does
 * not own the profile.
 */
package social.leaderboardPoints.presentation.points

import com.selrinix.mvi.MviEffect
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.models.ConnectionsUiModel

data class LeaderboardPointsState(
    val type: LeaderboardType = LeaderboardType.SPORTSBOOKS,
    val category: LeaderboardFilter = LeaderboardFilter.LAST_30_DAYS,
    val user: LeaderboardRankItemUiModel = LeaderboardRankItemUiModel(),
    val mutual: ConnectionsUiModel = ConnectionsUiModel(),
    val isOwner: Boolean = false,
    val isConnectionsEnabled: Boolean = false,
    val isLoading: Boolean = false,
) : MviEffect
