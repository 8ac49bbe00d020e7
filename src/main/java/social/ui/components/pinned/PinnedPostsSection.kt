/*
 * Decides how the feed shows pinned posts: nothing for an empty list, the single post rendered on
 * its own with horizontal padding, or, for two or more, a titled column with the carousel beneath.
 * Both visible paths carry the test tag "feed-pinned-posts-section" and apply the caller's
 * modifier after their own modifiers, with null treated as no modifier.
 */
package social.ui.components.pinned

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel

@Composable
fun PinnedPostsSection(
    pinnedPostsSectionUiModel: PinnedPostsSectionUiModel,
    onEvent: (FeedPostEvent) -> Unit,
    modifier: Modifier?,
    createPlayer: (FeedPostEvent?) -> Unit,
) {
    val pinnedPosts = pinnedPostsSectionUiModel.pinnedPosts
    // Returning here emits no layout, so an empty section takes no space in the feed.
    if (pinnedPosts.isEmpty()) return
    if (pinnedPosts.size == 1) {
        // A single pinned post is rendered on its own, without the carousel
        pinnedPosts.first().render(
            modifier = Modifier
                .testTag("feed-pinned-posts-section")
                .padding(horizontal = KdsTheme.spacing.horizontalPadding)
                .then(modifier ?: Modifier),
            onEvent = onEvent,
            createPlayer = createPlayer
        )
    } else {
        // Carousel with label above
        Column(
            modifier = Modifier
                .testTag("feed-pinned-posts-section")
                .then(modifier ?: Modifier)
        ) {
            // The title gets horizontal and vertical theme padding, and the carousel below gets
            // none from this column.
            Text(
                text = stringResource(R.string.social___pinned_posts_section_title),
                modifier = Modifier.padding(
                    horizontal = KdsTheme.spacing.horizontalPadding,
                    vertical = KdsTheme.spacing.verticalPadding
                ),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.title.small
            )
            // The caller's modifier is already on the Column, so the carousel only fills the
            // width.
            PinnedPostsCarousel(
                pinnedPosts = pinnedPosts,
                modifier = Modifier.fillMaxWidth(),
                createPlayer = createPlayer,
                onEvent = onEvent,
            )
        }
    }
}
