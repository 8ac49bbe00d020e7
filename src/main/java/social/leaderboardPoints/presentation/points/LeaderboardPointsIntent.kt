/*
 * User actions on the leaderboard points screen that the view model's handleEvent consumes; the
 * follow and connections actions carry a profile id or the selected follower tab.
 */
package social.leaderboardPoints.presentation.points

import com.selrinix.mvi.MviState
import social.followers.presentation.models.FollowerTabItem

sealed class LeaderboardPointsIntent : MviState {
    data object OnSeeDetailsClicked : LeaderboardPointsIntent()
    data object OnProfileClicked : LeaderboardPointsIntent()
    data class OnFollowProfileClicked(val profileId: Long) : LeaderboardPointsIntent()
    data class OnConnectionsClicked(val selectedItem: FollowerTabItem) : LeaderboardPointsIntent()
}
