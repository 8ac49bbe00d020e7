/*
 * Shows the media for a generic post: nothing, a still image, or a video. For video, a placeholder
 * image is shown until layout reports a visible height. A remembered `isVisible` flag is updated
 * by an `onGloballyPositioned` callback. Only the video branch attaches that callback, so the flag
 * switches it between the placeholder and the player.
 */
package social.ui.components.posts.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.raltefen.kds.KdsTheme
import social.core.helpers.StringTruncator.truncate
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.posts.GenericPostInfoUiModel
import social.ui.components.common.video.VideoPlayerItem

@Composable
fun PostMedia(
    genericPostInfoUiModel: GenericPostInfoUiModel,
    postId: String,
    createPlayer: (String) -> VideoPlayer,
    onToggle: (String) -> Unit,
    modifier: Modifier,
    playbackStateCache: PlaybackStateCache?,
) {
    // Starts as false, so the first composition of a video post always shows the placeholder. The
    // player only appears after a layout pass reports a height above zero.
    var isVisible by remember { (mutableStateOf(false)) }
    // Remembered so the same callback instance is reused across recompositions. A height of 0 from
    // `boundsInWindow` means none of the element lies inside the window.
    val onPositioned: (LayoutCoordinates) -> Unit = remember {
        { coordinates -> isVisible = coordinates.boundsInWindow().height > 0f }
    }
    val boxWithViewStateCallbackModifier = modifier.onGloballyPositioned(onPositioned)
    val mediaUrl = genericPostInfoUiModel.imageUrl
    val videoUrl = genericPostInfoUiModel.videoUrl

    if (videoUrl.isBlankOrEmpty() && mediaUrl.isBlankOrEmpty()) {
        return
    }
    // The image branch uses the plain `modifier` without the positioning callback, so `isVisible`
    // is never updated for image-only posts. Example: videoUrl "" with imageUrl "x.jpg" shows a
    // 4:3 image here.
    if (videoUrl.isBlankOrEmpty() && mediaUrl.hasText()) {
        LoadImage(
            source = ImageSource.Url(url = mediaUrl),
            modifier = modifier
                .testTag("post-generic-image")
                .fillMaxWidth()
                .aspectRatio(4 / 3f)
                .clip(RoundedCornerShape(KdsTheme.radius.medium)),
        )
    } else if (videoUrl.hasText()) {
        // The player also carries the callback. If it later measures zero height in the window,
        // `isVisible` becomes false and the placeholder replaces the player, which disposes it.
        if (isVisible) {
            VideoPlayerItem(
                postId = postId,
                videoUrl = videoUrl,
                modifier = boxWithViewStateCallbackModifier
                    .testTag("post-video-player")
                    .fillMaxWidth()
                    .height(171.dp)
                    .clip(RoundedCornerShape(KdsTheme.radius.medium))
                    .background(Color.Black),
                createPlayer = createPlayer,
                onToggle = onToggle,
                playbackStateCache = playbackStateCache,
            )
        } else {
            // The placeholder uses the same 171dp height, clipping and black background as the
            // player, so the swap does not shift the layout. Its URL is `imageUrl` passed through
            // `truncate` with 480.
            LoadImage(
                source = ImageSource.Url(url = truncate(480, mediaUrl)),
                modifier = boxWithViewStateCallbackModifier
                    .fillMaxWidth()
                    .height(171.dp)
                    .clip(RoundedCornerShape(KdsTheme.radius.medium))
                    .background(Color.Black),
            )
        }
    }
}
