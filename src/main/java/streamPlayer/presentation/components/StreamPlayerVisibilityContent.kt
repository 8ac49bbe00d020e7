/*
 * Fills the enclosing Box with StreamPlayerHUDLayout and passes mode, fullscreen flag and HUD
 * state straight through.
 */
package streamPlayer.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import streamPlayer.domain.entities.StreamPlayerHUD
import streamPlayer.domain.entities.WindowState
import streamPlayer.domain.models.PlaybackState2

@Composable
internal fun BoxScope.StreamPlayerVisibilityContent(
    mode: PlaybackState2,
    viewPlacement: WindowState,
    isFullscreen: Boolean,
    state: StreamPlayerHUD?
) {
    // matchParentSize sizes the HUD to the parent Box. isMaximized is true only when viewPlacement
    // is a WindowState.Maximized.
    StreamPlayerHUDLayout(
        modifier = Modifier.matchParentSize(),
        mode = mode,
        isMaximized = viewPlacement is WindowState.Maximized,
        isFullscreen = isFullscreen,
        state = state
    )
}
