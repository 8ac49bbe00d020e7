/*
 * Wraps a looping trivia video player in a lambda that can serve as the content of an animated
 * visibility block.
 */
package trivia.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The player always loops; only the url, modifier, mute flag and size callback change per call.
 */
internal fun animatedVideoPlayerContent(
    url: String,
    modifier: Modifier,
    muted: Boolean,
    onVideoSize: (Any) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    TriviaVideoPlayer(
        url = url,
        modifier = modifier,
        loop = true,
        muted = muted,
        onVideoSize = onVideoSize,
    )
}
