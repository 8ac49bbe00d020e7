/*
 * Lays out a post's action area as a full-width column holding the footer, passing through the
 * post, share link, event callback and current reaction, and turning the post's read-only flag
 * into the footer's enabled switch.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.PostInfoUiModel
import social.core.presentation.models.reaction.ReactionUiModel

@Composable
fun PostActionBar(
    post: PostInfoUiModel,
    shareUrl: String,
    onEvent: (PostActionUiInput) -> Unit,
    modifier: Modifier = Modifier,
    reaction: ReactionUiModel? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // A read-only post yields enabled = false, which turns off the footer's click targets.
        PostFooter(
            post = post,
            shareUrl = shareUrl,
            onEvent = onEvent,
            reaction = reaction,
            enabled = !post.isReadOnly,
        )
    }
}
