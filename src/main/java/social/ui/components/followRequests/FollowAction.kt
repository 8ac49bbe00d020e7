/*
 * Renders the follow control for one relationship, choosing between an interactive follow or
 * requested button and completed variants that ignore clicks. A state holder built from the status
 * and label drives the choice. An effect tells the holder of each status change, and the holder's
 * follower counter keys the subtree. When no branch matches, nothing is drawn.
 */
package social.ui.components.followRequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import social.profile.domain.models.RelationshipStatus

@Composable
fun FollowAction(
    relationshipStatus: RelationshipStatus,
    isFollowing: Boolean,
    onFollowClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = stringResource(R.string.social___follow),
    isLoading: Boolean = true
) {
    // The holder takes the status and the idle label; its own label becomes the hint text of the
    // interactive buttons.
    val state =
        followActionState(relationshipStatus = relationshipStatus, idleLabel = label)
    // Runs on first composition and again whenever the status changes, keeping the holder's status
    // current.
    LaunchedEffect(relationshipStatus) {
        state.onStatusChanged(relationshipStatus)
    }

    // The button subtree is recreated whenever the state's counter changes.
    key(state.followerCountState.value) {
        // In the interactive branch, the isFollowing parameter rather than the status picks the
        // button, and both buttons hand clicks to state.onClick along with onFollowClick.
        if (state.canShowConfirmAnimation(relationshipStatus, enabled, isLoading)) {
            val glow = state.isGlowing(relationshipStatus)
            val onClick = { state.onClick(onFollowClick) }
            if (isFollowing) {
                // isFilled mirrors isLoading, which defaults to true.
                FollowButton(
                    modifier = modifier,
                    isGlowing = glow,
                    isFilled = isLoading,
                    hintLabel = state.label,
                    onClick = onClick,
                    onConfirm = { state.onConfirm(relationshipStatus) },
                )
            } else {
                RequestedButton(
                    modifier = modifier,
                    isGlowing = glow,
                    hintLabel = state.label,
                    onClick = onClick,
                    onConfirm = { state.onConfirm(relationshipStatus) },
                )
            }
        } else if (enabled && relationshipStatus.isRequested && !state.canShowConfirmAnimation(
                relationshipStatus,
                enabled,
                isLoading
            )
        ) {
            // A requested status without the confirm animation shows the completed button with a
            // no-op click.
            RequestedButton(
                modifier = modifier,
                isCompleted = true,
                onClick = {},
            )
        } else if (enabled && !isLoading && relationshipStatus.isFollowing && !state.canShowConfirmAnimation(
                relationshipStatus,
                enabled,
                isLoading
            )
        ) {
            // This variant also needs isLoading to be false; with isLoading left at its default of
            // true, a following status renders nothing here.
            FollowButton(
                modifier = modifier,
                isCompleted = true,
                onClick = {},
            )
        }
    }
}
