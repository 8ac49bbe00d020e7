/*
 * Draws StreamPlayerContent fixed in the Buffering state, not fullscreen and unmuted, with a Box
 * as its only content.
 */
package streamPlayer.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import streamPlayer.domain.entities.WindowState
import streamPlayer.domain.models.PlaybackState2

@Composable
internal fun PlayerOverlay(
    modifier: Modifier?,
    viewPlacement: WindowState,
) {
    StreamPlayerContent(
        playbackState = PlaybackState2.Buffering.instance,
        windowState = viewPlacement,
        isFullscreen = false,
        isMuted = false
    ) {
        // A null modifier falls back to the plain Modifier.
        Box(modifier = modifier ?: Modifier)
    }
}
