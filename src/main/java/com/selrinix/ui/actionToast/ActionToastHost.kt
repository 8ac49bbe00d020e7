package com.selrinix.ui.actionToast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.delay

/**
 * Host that renders content with an [ActionToast] overlay, and handles timers/animation hooks.
 *
 * The caller passes a [dismissDelay] and an [onDismiss] callback. While the toast is active a
 * [LaunchedEffect] waits [dismissDelay] milliseconds (at least 1) and then invokes the latest [onDismiss].
 *
 * @param toast The toast model to display or `null` to hide.
 * @param position Which screen edge the toast is anchored to.
 * @param dismissDelay How long the toast should remain visible (ms), or null for a permanent toast.
 * @param onDismiss Called after [dismissDelay] ms when the toast should be hidden.
 * @param onAction Fired when the user taps a button in the toast.
 * @param onLinkClick Fired when the user taps a link inside the toast title.
 * @param content The host content that will be laid out beneath the toast.
 */
@Composable
fun ActionToastHost(
    toast: ActionToastUiModel?,
    modifier: Modifier = Modifier,
    position: ActionToastPosition = ActionToastPosition.Top,
    dismissDelay: Long?,
    onDismiss: (() -> Unit)?,
    onAction: ((ActionToastButtonUiModel) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    val latestDismissCallback by rememberUpdatedState(onDismiss)
    // A zero or negative delay is raised to 1 ms, so non-null delays always schedule a dismissal.
    val delay = dismissDelay?.coerceAtLeast(1)
    // Holds the most recent non-null toast so it can still be drawn while fading out.
    var lastToast by remember { mutableStateOf(toast) }
    if (toast != null) lastToast = toast

    // Restarts on a new toast or delay, cancelling the pending timer so an earlier toast cannot
    // dismiss a later one.
    LaunchedEffect(toast, delay) {
        // A null toast or null delay leaves the toast on screen until the caller clears it.
        if (toast == null || delay == null) return@LaunchedEffect
        delay(delay)
        // Invokes the newest callback even if onDismiss changed while waiting, because
        // rememberUpdatedState avoids restarting the timer.
        latestDismissCallback?.invoke()
    }

    // Content is drawn first so the toast box stacks above it.
    Box(modifier = modifier.fillMaxSize()) {
        content()
        Box(
            modifier = Modifier
                .align(if (position == ActionToastPosition.Top) Alignment.TopCenter else Alignment.BottomCenter)
                .then(
                    if (position == ActionToastPosition.Top) Modifier.statusBarsPadding().padding(top = KdsTheme.semanticsLocal.screenPadding)
                    else Modifier.navigationBarsPadding().padding(bottom = KdsTheme.semanticsLocal.screenPadding)
                )
                .padding(horizontal = KdsTheme.semanticsLocal.horizontalSpacing)
                .fillMaxWidth(),
        ) {
            // AnimatedVisibility keeps the last content during fadeOut, and lastToast still holds
            // the previous toast then, so the exit fade shows it.
            AnimatedVisibility(
                visible = toast != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The toast's own close action uses the same latest callback as the timer.
                lastToast?.let { ActionToast(it, onDismiss = latestDismissCallback, onAction = onAction, onLinkClick = onLinkClick) }
            }
        }
    }
}
