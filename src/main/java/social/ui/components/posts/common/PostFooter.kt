/*
 * Builds a post's footer row from its action flags: an optional reaction control, an optional
 * comment button and an optional share button, each wired to onEvent with a PostActivityUiInput
 * carrying the post. The enabled argument is forwarded to each shown control as its click switch.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.PostInfoUiModel
import social.core.presentation.models.reaction.ReactionUiModel

@Composable
fun PostFooter(
    post: PostInfoUiModel,
    shareUrl: String,
    onEvent: (PostActionUiInput) -> Unit,
    modifier: Modifier = Modifier,
    reaction: ReactionUiModel? = null,
    enabled: Boolean = true,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // hasReactions comes from reactionCount, while the label is the separate totalReactions
        // string; a reactionCount of 0 gives hasReactions = false.
        if (post.actions.isReactionEnabled) {
            renderReactionButton(
                hasReactions = post.reactionCount > 0,
                totalReactions = post.totalReactions,
                onReactIconClick = { onEvent(PostActivityUiInput.OnLike(post, reaction)) },
                onReactCountClick = { onEvent(PostActivityUiInput.OnOpenReactions(post)) },
                currentReaction = reaction,
                enabled = enabled,
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.large))
        }

        // CommentButton's enabled only hides the count when commentCount is 0; the footer's own
        // enabled goes to enabledCount instead.
        if (post.actions.isCommentEnabled) {
            // Comments
            CommentButton(
                enabled = post.commentCount > 0,
                totalComments = post.totalComments,
                onClick = { onEvent(PostActivityUiInput.OnComment(post)) },
                onCommentCountClick = { onEvent(PostActivityUiInput.OnOpenComments(post)) },
                enabledCount = enabled,
            )
        }

        // The weighted spacer takes all leftover width, so the share button sits at the row's end
        // even when reactions or comments are hidden.
        Spacer(modifier = Modifier.weight(1f))

        if (post.actions.isShareEnabled) {
            // Only this button receives the caller's modifier; the row itself is built on a fresh
            // Modifier.
            ShareButton(
                modifier = modifier.testTag("shareButton"),
                text = stringResource(R.string.social___action_share),
                onClick = { onEvent(PostActivityUiInput.OnShare(post, shareUrl)) },
                enabled = enabled,
            )
        }
    }
}
