/*
 * Wraps content in a Material 3 SwipeToDismissBox and draws an animated delete indicator behind
 * it. SwipeToDismissItem owns the remembered state and passes it to SwipeToDismissBackground. That
 * function reads the state's offset and target on each recomposition to size, color and reveal the
 * indicator, then hands the width and a shared Animatable to SwipeBackgroundContent. The padding
 * constants are shared with that layout, so both sides agree on widths.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.measureTextWidth
import kotlin.math.abs

object SwipeToDismissComponents {

    const val outerPadding = 12f
    const val innerPadding = outerPadding
    const val iconSpacing = 8f

    @Composable
    fun SwipeToDismissItem(
        action: () -> Unit,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        val positionalThreshold = SwipeToDismissBoxDefaults.positionalThreshold
        val dismissState = remember {
            SwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, positionalThreshold)
        }

        // User swipes and both dismiss directions are switched off here. When the box does report
        // a dismiss, action runs only for EndToStart.
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = { SwipeToDismissBackground(dismissState) },
            modifier = modifier,
            enableDismissFromStartToEnd = false,
            enableDismissFromEndToStart = false,
            gesturesEnabled = false,
            onDismiss = { swipeToDismissBoxValue ->
                if (swipeToDismissBoxValue == SwipeToDismissBoxValue.EndToStart) {
                    action()
                }
            },
            content = { content() }
        )
    }

    @Composable
    fun SwipeToDismissBackground(
        dismissState: SwipeToDismissBoxState,
        modifier: Modifier = Modifier
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        val density = LocalDensity.current
        val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
        // Becomes true as soon as the state heads toward EndToStart, before the swipe settles. It
        // drives the color, the fade and the haptic effect below.
        val isDismissing = dismissState.targetValue == SwipeToDismissBoxValue.EndToStart
        // The offset is not available until the anchors have been set
        val swipeOffset = try {
            with(density) { abs(dismissState.requireOffset()).toDp() }
        } catch (e: IllegalStateException) {
            0.dp
        }
        val offsetAnimation = remember { Animatable(1f) }
        val targetColor = if (isDismissing) {
            KdsTheme.colors.background.critical.color
        } else {
            KdsTheme.colors.background.surface.secondary
        }
        // Color takes 400 ms and alpha 600 ms linearly, so when a dismiss is abandoned the fill
        // has already turned to the surface tone while it is still fading out.
        val backgroundColor by animateColorAsState(targetColor, tween(400))
        val backgroundAlpha by animateFloatAsState(
            if (isDismissing) 1f else 0f,
            tween(600, easing = LinearEasing)
        )
        // Example: a label measured at 100 gives a textWidth of 112 dp and a minWidth of 136 dp.
        // That matches the 12 dp leading spacer plus 12 dp padding on each side of the label in
        // SwipeBackgroundContent.
        val textWidth = measureTextWidth(
            stringResource(R.string.notification_center___swipe_delete_notification),
            KdsTheme.typography.body.medium
        ).dp + outerPadding.dp
        val minWidth = innerPadding.dp * 2 + textWidth

        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind { drawRect(color = backgroundColor, alpha = backgroundAlpha) },
            contentAlignment = Alignment.CenterEnd
        ) {
            // The indicator follows the finger but never gets narrower than minWidth. With a
            // minWidth of 136 dp, an 80 dp swipe gives 136 dp and a 200 dp swipe gives 200 dp.
            val contentWidth = swipeOffset.coerceAtLeast(minWidth)
            // Content appears only after the row has moved more than 50 dp. An offset that is not
            // yet available reads as 0 dp and keeps the content hidden.
            AnimatedVisibility(
                visible = swipeOffset > 50.dp,
                enter = fadeIn(tween(600)),
                exit = fadeOut(tween(400))
            ) {
                SwipeBackgroundContent(
                    rowWidth = contentWidth.value,
                    dismissState = dismissState,
                    shape = shape,
                    offsetAnimation = offsetAnimation
                )
            }
        }

        // Restarts on each change of isDismissing. It acts only when both the target and the
        // dismiss direction are EndToStart. It then fires a long-press haptic, snaps the shared
        // Animatable to 0 and animates it to 1, so the icon regrows and the label fades in as the
        // threshold is crossed.
        LaunchedEffect(isDismissing) {
            if (isDismissing && dismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                offsetAnimation.snapTo(0f)
                offsetAnimation.animateTo(1f)
            }
        }
    }
}
