/*
 * Native-player variant of the stream player content, passing the view factory, optional HUD and
 * optional dialog content with its dismiss callback straight to StreamPlayerLayout.
 */
@file:JvmName("StreamPlayerNative")

package streamPlayer.presentation.components.native_

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import streamPlayer.StreamPlayerViewModel.StreamPlayerViewState
import streamPlayer.domain.entities.StreamPlayerHUD
import streamPlayer.presentation.components.StreamPlayerLayout

/**
 * Every argument, including a null HUD, dialog list or dismiss callback, goes through unchanged,
 * and this composable holds no state or logic of its own.
 */
@Composable
fun Content(
    modifier: Modifier,
    state: StreamPlayerViewState,
    playerViewFactory: (Context) -> View,
    hud: StreamPlayerHUD?,
    dialogContent: List<*>?,
    onDialogDismissed: (() -> Unit)?
) {
    StreamPlayerLayout(
        modifier = modifier,
        state = state,
        playerViewFactory = playerViewFactory,
        hud = hud,
        dialogContent = dialogContent,
        onDialogDismissed = onDialogDismissed
    )
}
