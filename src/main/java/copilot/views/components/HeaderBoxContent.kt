/*
 * Lays out the collapsible header inside BoxWithConstraints. The animated height fraction splits
 * maxHeight between a header box and a body box stacked in a Column. When the state is
 * FULL_SCREEN, the body slides out and the optional overlay, drawn after the Column so it sits on
 * top, fades in.
 */
package copilot.views.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/**
 * Internal content composable that renders header, body and the optional overlay; used with BoxWithConstraints in CollapsibleHeader.
 */
@Composable
internal fun BoxWithConstraintsScope.HeaderBoxContent(
    overlay: (@Composable () -> Unit)?,
    headerFraction: State<Float>,
    state: HeaderState,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit
) {
    val screenHeight = maxHeight
    // Reading headerFraction.value during composition recomposes this on every animation frame;
    // e.g. maxHeight 800.dp at fraction 0.25 gives a 200.dp header and a 600.dp body.
    val headerHeightDp = screenHeight * headerFraction.value
    val bodyHeightDp = screenHeight - headerHeightDp

    Column(modifier = Modifier.fillMaxSize()) {
        // zIndex(1f) keeps the header drawn above the body while the body slides beneath it.
        Box(modifier = Modifier.fillMaxWidth(1f).height(headerHeightDp).zIndex(1f)) {
            headerContent()
        }
        AnimatedVisibility(
            visible = state != HeaderState.FULL_SCREEN,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            BodyVisibilityContent(height = bodyHeightDp, content = bodyContent)
        }
    }
    // The overlay's fade-in is delayed 200 ms, so it starts after the body has begun sliding away.
    overlay?.let {
        AnimatedVisibility(
            visible = state == HeaderState.FULL_SCREEN,
            enter = fadeIn(tween(300, delayMillis = 200)),
            exit = fadeOut(tween(200))
        ) {
            it.invoke()
        }
    }
}
