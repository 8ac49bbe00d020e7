/*
 * Represents a betting-trend section as one feed item, carrying its collection type, title texts
 * and trend posts. Through the FeedItem contract, the feed asks each item to render itself. This
 * item hands its own data to BettingTrendSectionContent.
 */
package social.core.presentation.models.trends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.feed.FeedItem
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.PostsEvent
import social.ui.components.trends.bettingTrend.BettingTrendSectionContent

/**
 * The key is required, while the id defaults to -1 when none is given.
 */
data class BettingTrendSectionUiModel(
    override val id: Int = -1,
    override val key: String,
    val type: FeedPostCollectionType,
    val title: String,
    val subtitle: String,
    val info: String,
    val bettingTrendPostsUiModel: BettingTrendPostsUiModel
) : FeedItem {

    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (String) -> VideoPlayer
    ) {
        // Passes itself, the modifier and the event callback so the section content can draw its
        // fields and report user actions.
        BettingTrendSectionContent(this, modifier, onEvent)
    }
}
