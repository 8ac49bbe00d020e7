/*
 * Shows its content with a 380 ms fade-in combined with a slide down from 10 dp above its resting
 * place, both on the shared easing so they finish together. Visibility is driven by the passed
 * transition state, which defaults to one supplied by VisibilityAnimations.
 */
package arena.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Wrapper around AnimatedVisibility that fades the content in while sliding it
 * down from slightly above its place, using the shared [VisibilityAnimations.easing].
 */
@Composable
fun AnimatedContentHost(
    modifier: Modifier = Modifier,
    visibleState: MutableTransitionState<Boolean> = VisibilityAnimations.rememberVisibilityState(currentComposer),
    content: @Composable () -> Unit
) {
    // The slide offset is given in pixels, so 10 dp is converted with the current density; at
    // density 3 that is 30 px, and the content starts at -30.
    val offsetPx = with(LocalDensity.current) { 10.dp.roundToPx() }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 380,
                easing = VisibilityAnimations.easing
            )
        ) + slideInVertically(
            animationSpec = tween(
                durationMillis = 380,
                easing = VisibilityAnimations.easing
            ),
            initialOffsetY = { -offsetPx }
        ),
        content = { content() },
    )
}
