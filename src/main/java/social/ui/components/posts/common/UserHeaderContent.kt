/*
 * Lays out a post's header row, centred vertically: a moderation tooltip when the post is flagged,
 * then a follow action and an options menu button. The caller supplies the relationship state, the
 * user id to follow and the click callbacks; this composable decides what shows and wires those
 * callbacks to the children.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.PostUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.user.OptionsMenuButton
import social.ui.components.followRequests.FollowAction

@Composable
internal fun UserHeaderContent(
    post: PostUiModel,
    profile: ProfileUiModel,
    relationshipStatus: RelationshipStatus?,
    onFollowClick: (Long) -> Unit,
    userId: Long,
    showFollowButton: Boolean,
    onProfileClick: (ProfileUiModel) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(KdsTheme.spacing.extraSmall))
        // Only the first matching branch runs, so a post with both an abusive description and an
        // abusive title shows just the description message, and a post with neither flag shows no
        // tooltip.
        when {
            post.hasAbusiveDescription -> {
                AnimatedTooltipDisplay(
                    text = stringResource(R.string.social___tooltip_moderation_message),
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            }

            post.hasAbusiveTitle -> {
                AnimatedTooltipDisplay(
                    text = stringResource(R.string.social___tooltip_moderation_title_message),
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            }
        }
        // Uses the suggested-follow button's own text when the post carries one, falling back to
        // the generic follow string if any step of the chain is null.
        val followButtonText =
            post.suggestProfileFollowButton?.type?.text
                ?.resolveComposable()
                ?: stringResource(R.string.social___follow)

        // The click lambda is remembered per onFollowClick and userId, so it is rebuilt only when
        // either changes.
        FollowAction(
            relationshipStatus = relationshipStatus,
            visibilityIsFollowing = profile.isPublic,
            onClick = remember(onFollowClick, userId) { { onFollowClick(userId) } },
            modifier =
                Modifier.padding(end = KdsTheme.spacing.small),
            show = showFollowButton,
            buttonText = followButtonText,
        )

        // Disabled posts hide the menu even when options are available.
        val isDotsMenuVisible = !post.isDisabled && post.options.isAvailable

        OptionsMenuButton(
            onClick = remember(onProfileClick, profile) { { onProfileClick(profile) } },
            isVisible = isDotsMenuVisible,
        )
    }
}
