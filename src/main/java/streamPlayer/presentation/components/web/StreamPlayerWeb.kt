/*
 * Web-player variant of the stream player content, passing the view factory to StreamPlayerLayout
 * and wiring the optional fullscreen request in as its onAction.
 */
package streamPlayer.presentation.components.web

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import streamPlayer.StreamPlayerViewModel.StreamPlayerViewState
import streamPlayer.presentation.components.StreamPlayerLayout

@Composable
fun Content(
    modifier: Modifier,
    state: StreamPlayerViewState,
    playerViewFactory: (Context) -> View,
    onFullscreenRequested: (() -> Unit)?
) {
    // A null onFullscreenRequested is passed on as a null onAction.
    StreamPlayerLayout(
        modifier = modifier,
        state = state,
        playerViewFactory = playerViewFactory,
        onAction = onFullscreenRequested
    )
}
