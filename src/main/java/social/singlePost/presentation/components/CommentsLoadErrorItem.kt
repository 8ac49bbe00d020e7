/*
 * Draws an error card inside a lazy list when comments fail to load. The text and the retry event
 * depend on whether the failed load was the next page or the first one.
 */
package social.singlePost.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.singlePost.presentation.SinglePostEvent
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard

@Composable
fun LazyItemScope.CommentsLoadErrorItem(
    onEvent: (SinglePostEvent) -> Unit,
    loadingNextPage: Boolean,
) {
    // Only the subtitle differs between the two cases; the title resource is the same for both.
    val description =
        if (loadingNextPage) {
            R.string.social___comment_post_description_error_loading_next_comments
        } else {
            R.string.social___comment_post_description_error_loading_comments
        }

    // Fields not overridden in copy come from SocialError.defaultError. A tap retries the same
    // kind of load: a next-page failure sends OnLoadMoreComments, any other sends
    // OnRefreshComments.
    renderErrorCard(
        modifier = Modifier.background(KdsTheme.colorScheme.surface.secondary, RectangleShape),
        errorType =
            SocialError.defaultError.copy(
                subtitle = UiText.ResourceText(description),
                title = UiText.ResourceText(R.string.social___comment_post_title_error_loading_comments),
            ),
        onClick = { onEvent(if (loadingNextPage) SinglePostEvent.OnLoadMoreComments else SinglePostEvent.OnRefreshComments) },
    )
}
