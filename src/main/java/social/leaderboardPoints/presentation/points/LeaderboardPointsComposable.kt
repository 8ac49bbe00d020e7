/*
 * Shows a leaderboard rank's user header with a follow control appended after a small spacer.
 * Tapping the control reports the rank's profile id through onFollowClicked. The control's label
 * comes from the rank's follow button status text, and its appearance depends on the relationship
 * status and whether the profile is public.
 */
package social.leaderboardPoints.presentation.points

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.profile.domain.models.RelationshipStatus
import social.ui.components.followRequests.FollowAction

@Composable
fun LeaderboardPointsComposable(
    rank: LeaderboardRankItemUiModel,
    followingStatus: RelationshipStatus,
    onFollowClicked: (Long) -> Unit,
) {
    UserHeader(rank) {
        Spacer(Modifier.width(KdsTheme.spacing.small))
        FollowAction(
            followingStatus,
            rank.isProfilePublic,
            { onFollowClicked(rank.profileId) },
            Modifier.padding(end = KdsTheme.spacing.large),
            text = rank.followButton.status.text.asString(),
        )
    }
}
