/*
 * Renders the caption line under a post author, chosen by the PostExtraInfo variant: a bio, a
 * relative timestamp, or nothing. Both text variants share the caption style, secondary colour and
 * the caller's modifier.
 */
package social.ui.components.posts.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.extraInfo.PostExtraInfo

@Composable
internal fun PostExtraInfo(
    postExtraInfoUiModel: PostExtraInfo,
    modifier: Modifier = Modifier,
) {
    when (postExtraInfoUiModel) {
        is PostExtraInfo.Bio -> {
            // The bio is kept to one line with an ellipsis, while the timestamp below has no line
            // limit.
            Text(
                text = postExtraInfoUiModel.bio,
                style = KdsTheme.semanticsB().caption.regular,
                color = KdsTheme.colorScheme.text.secondary.regular,
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        is PostExtraInfo.Timestamp -> {
            Text(
                text = postExtraInfoUiModel.relativeTime,
                style = KdsTheme.semanticsB().caption.regular,
                color = KdsTheme.colorScheme.text.secondary.regular,
                modifier = modifier,
            )
        }
        // None emits nothing, so the modifier is not applied and no space is taken.
        PostExtraInfo.None -> Unit
    }
}
