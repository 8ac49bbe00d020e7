/*
 * Crossfades the user's own record row according to positionState. Only the Visible state draws
 * LeaderboardComposeContent, and every other state draws nothing, so the row fades out when the
 * state changes away from Visible.
 */
package social.ui.components.leaderboard.leadboardList

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardComposeContent
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.states.ContentVisibility

@Composable
fun MyRecordSection(
    myRecord: LeaderboardRankItemUiModel,
    onRefreshClicked: () -> Unit,
    onMyRecordClicked: () -> Unit,
    positionState: ContentVisibility,
    modifier: Modifier
) {
    // Crossfade starts a new fade whenever positionState changes by equality. During the fade, the
    // old and new states are drawn together.
    Crossfade(
        targetState = positionState,
        label = ""
    ) { visibilityState ->
        when (visibilityState) {
            is ContentVisibility.Visible -> LeaderboardComposeContent(
                modifier = modifier,
                onRefreshClicked = onRefreshClicked,
                onMyRecordClicked = onMyRecordClicked,
                rankItemUiModel = myRecord,
            )
        }
    }
}
