/*
 * One-off events the leaderboard points view model emits: opening details, opening a profile by
 * id, opening the connections screen with a shared profile state, or showing a toast built from
 * resource text and a toast type.
 */
package social.leaderboardPoints.presentation.points

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.domain.models.ProfileSharedState

sealed class LeaderboardPointsEffect : MviIntent {
    data object SeeDetails : LeaderboardPointsEffect()
    data class GoToProfile(val profileId: Long) : LeaderboardPointsEffect()
    data class GoToConnections(val data: ProfileSharedState) : LeaderboardPointsEffect()

    data class ShowInformativeMessage(
        val text: UiText.ResourceText,
        val type: ToastType,
    ) : LeaderboardPointsEffect()
}
