/*
 * Builds a highlights post by resolving a playback state cache and handing the post's highlights,
 * selected index and callbacks to a panel whose content is a pager. The cache comes from
 * LocalPlaybackStateCache when one is provided; otherwise a new one is remembered at this call
 * site, so it survives recomposition.
 */
@file:JvmName("HighlightsPostItemKt")

package social.ui.components.posts.highlights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import social.core.presentation.helpers.video.LocalPlaybackStateCache
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.highlights.HighlightsUiModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.ui.components.posts.common.PostsEvent

/**
 * Main highlights post item component that orchestrates all sub-components.
 */
@Composable
fun HighlightsPostItem(
    highlightPostUiModel: HighlightsPostUiModel,
    onEvent: (PostsEvent) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    onItemClick: ((Boolean) -> Unit)? = null,
    createPlayer: (String) -> VideoPlayer
) {
    // Outside a provider, each item remembers its own cache instead of sharing one.
    val videoHelper = LocalPlaybackStateCache.current ?: remember { PlaybackStateCache() }
    HighlightPostContent(
        highlights = highlightPostUiModel.highlightsUiModel,
        post = highlightPostUiModel,
        selectedIndex = highlightPostUiModel.postInfoUiModel.selectedIndex,
        createPlayer = createPlayer,
        onEvent = onEvent,
        videoHelper = videoHelper,
        index = index,
        onItemClick = onItemClick,
        modifier = modifier
    )
}

/**
 * Splits the post model into its highlights and postInfoUiModel parts; the same onEvent serves
 * both the pager content and the panel's index-change callback.
 */
@Composable
private fun HighlightPostContent(
    highlights: HighlightsUiModel,
    post: HighlightsPostUiModel,
    selectedIndex: Int,
    createPlayer: (String) -> VideoPlayer,
    onEvent: (PostsEvent) -> Unit,
    videoHelper: PlaybackStateCache,
    index: Int,
    modifier: Modifier,
    onItemClick: ((Boolean) -> Unit)?
) {
    // The panel gets postInfoUiModel as its config and the pager lambda as its content;
    // selectedIndex goes only to the pager.
    HighlightsPanel(
        highlights = highlights,
        config = post.postInfoUiModel,
        content = {
            HighlightsPagerContent(
                post,
                selectedIndex,
                highlights,
                videoHelper,
                index,
                onItemClick,
                createPlayer,
                onEvent
            )
        },
        onIndexChanged = onEvent,
        modifier = modifier
    )
}
