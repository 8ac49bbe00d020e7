package casino.composables.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.selrinix.rewards.common.ui.modals.DialogTransitionConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * DialogLikeAnimation wraps its [content] in an [AnimatedVisibility] driven by [visible].
 * In inspection mode the content is shown directly, without animation.
 *
 * @param visible Whether the content should be visible.
 * @param modifier The modifier to be applied to the content.
 * @param durationMillis Delay before the enter transition starts; 0 or less starts it at once.
 * @param enterTransition The enter transition for the dialog.
 * @param exitTransition The exit transition for the dialog.
 * @param onDismiss Called once the content has been hidden.
 * @param content The content to be animated.
 */

@Composable
fun DialogLikeAnimation(
    visible: Boolean,
    modifier: Modifier = Modifier,
    durationMillis: Long = 100,
    enterTransition: EnterTransition = DialogTransitionConfig.DefaultConfig.dialogEnterTransition,
    exitTransition: ExitTransition = DialogTransitionConfig.DefaultConfig.dialogExitTransition,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val isInPreview = LocalInspectionMode.current

    val hasDelay = durationMillis > 0

    // Starts true when there is no delay, so the enter transition is never held back in that case.
    var animationStarted by remember { mutableStateOf(!hasDelay) }

    // Starts hidden so that AnimatedVisibility plays the enter transition on first show instead of
    // appearing already visible.
    val transitionState = remember { MutableTransitionState(false) }

    LaunchedEffect(visible) {
        // Hiding cancels any pending delay, because this effect restarts on each change of
        // visible. The flag is reset so that the next show waits again.
        if (visible && hasDelay) {
            delay(durationMillis)
            animationStarted = true
        } else {
            animationStarted = !hasDelay
        }
    }

    LaunchedEffect(visible, animationStarted) {
        // Content is shown only after the delay has passed. Hiding takes effect at once, whatever
        // the delay.
        transitionState.targetState = visible && animationStarted
    }

    // Fires onDismiss once the exit transition has settled.
    LaunchedEffect(transitionState, visible, onDismiss) {
        if (!visible) {
            // Waits until the exit animation has finished and the content is fully gone. If
            // visible turns true again first, this effect is cancelled and onDismiss is not
            // called.
            snapshotFlow { transitionState.isIdle && !transitionState.currentState }.first { it }
            onDismiss?.invoke()
        }
    }

    // Previews render the content statically, because the transition state starts hidden and would
    // show nothing.
    if (isInPreview) {
        content()
    } else {
        AnimatedVisibility(
            visibleState = transitionState,
            modifier = modifier,
            enter = enterTransition,
            exit = exitTransition,
            content = { content() },
        )
    }
}
