/*
 * Builds the feed item for a generic post by filling the shared `postContent` layout with this
 * post's media, details and an optional call-to-action button, plus a reference block. All user
 * actions are sent back as `PostsEvent` values through one `onEvent` callback. Video toggles
 * become `ToggleVideo` events and CTA taps become `TapCallToAction` events carrying the post URL
 * and host. Playback state comes from a cache that is either supplied by the composition or
 * created locally.
 */
@file:JvmName("GenericPostComponents")

package social.ui.components.posts.generic

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.LocalPlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.posts.GenericPostUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.feed.FeedLocalHolder
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.common.postContent

/**
 * Wraps the button in a `Row` so that `weight(1f)` can stretch it across the full width given by
 * `modifier`. The external-link icon and the contrast style are fixed for every caller.
 */
@Composable
fun PostCtaButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier) {
        CommonButton(
            style = ButtonStyle.ContrastStyle.ContrastDefault,
            onClick = onClick,
            modifier = Modifier
                .testTag("post-cta-button")
                .weight(1f),
            text = text,
            leadingIcon = R.drawable.ic_social_external_link,
            enabled = enabled,
        )
    }
}

/**
 * Unpacks the UI model into `postContent` slots. The post id is converted to a string to key video
 * playback, and `modifier` is applied only to the outer container.
 */
@Composable
fun GenericPostItem(
    genericPostUiModel: GenericPostUiModel,
    onEvent: (PostsEvent) -> Unit,
    modifier: Modifier,
    createPlayer: (String) -> VideoPlayer,
) {
    // If no `LocalPlaybackStateCache` is provided, this item creates its own cache. Because it is
    // remembered, that cache lives for as long as this item stays in the composition, and it is
    // not shared with other items.
    val playbackStateCache = LocalPlaybackStateCache.current ?: remember { PlaybackStateCache() }
    // A non-null feed-local value is read as a signal to disable the CTA button below.
    val feedLocal = FeedLocalHolder.feedLocal.current
    val genericPostInfoUiModel = genericPostUiModel.genericPostInfoUiModel
    // The bottom divider is shown when either URL is non-empty. Because this uses `isNotEmpty`, a
    // URL made only of whitespace still counts as content here.
    val hasContent = (genericPostInfoUiModel.imageUrl.isNotEmpty() || genericPostInfoUiModel.videoUrl.isNotEmpty())
    postContent(
        postInfoUiModel = genericPostUiModel.postInfoUiModel,
        content = {
            PostMedia(
                genericPostInfoUiModel = genericPostInfoUiModel,
                postId = genericPostUiModel.postInfoUiModel.id.toString(),
                createPlayer = createPlayer,
                onToggle = { onEvent(PostsEvent.ToggleVideo(it)) },
                modifier = Modifier,
                playbackStateCache = playbackStateCache,
            )
            GenericPostDetails(
                onEvent = onEvent,
                title = genericPostInfoUiModel.title,
                titleRes = genericPostInfoUiModel.titleRes,
                titleResArgs = genericPostInfoUiModel.titleResArgs,
            )
            if (genericPostInfoUiModel.showCta) {
                // The button is enabled only when `feedLocal` is null. In any composition that
                // provides a `FeedLocalHolder` value, the CTA is shown but cannot be tapped.
                PostCtaButton(
                    text = genericPostInfoUiModel.ctaText,
                    enabled = feedLocal == null,
                    onClick = { onEvent(PostsEvent.TapCallToAction(genericPostInfoUiModel.postUrl, genericPostInfoUiModel.host)) },
                    modifier = Modifier,
                )
            }
        },
        referenceContent = {
            PostReference(
                modifier = Modifier.padding(horizontal = 16.dp),
                postReferenceUiModel = genericPostUiModel.genericPostInfoUiModel.reference,
                onToggle = { onEvent(PostsEvent.ToggleVideo(it)) },
                onEvent = onEvent,
            )
        },
        onEvent = onEvent,
        modifier = modifier,
        bottomDivider = hasContent,
    )
}
