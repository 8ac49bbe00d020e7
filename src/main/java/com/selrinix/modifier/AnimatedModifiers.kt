/*
 * Animated Compose helpers: a layout that draws expanding, fading circles behind its content, and
 * a looping color for skeleton placeholders. RipplePulseLayout starts one infinite transition and
 * gives each ring a progress value from 0 to 1, which PulseBar turns into the scale and opacity of
 * a filled circle.
 */
package com.selrinix.modifier

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.raltefen.kds.KdsTheme
import androidx.compose.animation.core.LinearEasing

/**
 * Shows [content] over [lineCount] repeating ripple circles while [enabled].
 */
@Composable
fun RipplePulseLayout(
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    lineCount: Int = 1,
    durationMillis: Int = 500,
    delayMillis: Int = 1500,
    strokeWidth: Dp,
    content: @Composable () -> Unit,
) {
    // Rings and content share this centered Box; content is emitted last, so it is drawn on top of
    // the rings.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (enabled) {
            val transition = rememberInfiniteTransition(label = "ripple_pulse")
            // All rings share one transition, and each ring adds its own progress animation; a
            // lineCount of zero or less draws no rings.
            repeat(lineCount) { index ->
                val delay = if (index == 0) delayMillis else 0
                // Only the first ring gets delayMillis, both as a start offset and inside every
                // repeat, while ring i waits durationMillis * i before each run. With the defaults
                // (500 and 1500) and three rings, ring 0 first moves after 3000 ms and then
                // repeats every 2000 ms, ring 1 every 1000 ms and ring 2 every 1500 ms.
                PulseBar(
                    transition.animateFloat(
                        initialValue = 0.0f,
                        targetValue = 1f,
                        animationSpec =
                            infiniteRepeatable(
                                animation =
                                    tween(
                                        durationMillis = durationMillis,
                                        delayMillis = durationMillis * index + delay,
                                        easing = LinearEasing,
                                    ),
                                repeatMode = RepeatMode.Restart,
                                initialStartOffset = StartOffset(delay),
                            ),
                        label = "progress_$index",
                    ),
                    color = color,
                    strokeWidth = strokeWidth
                )
            }
        }
        content()
    }
}

@Composable
fun BoxScope.PulseBar(progress: State<Float>, color: Color, strokeWidth: Dp) {
    var modifier = Modifier.matchParentSize().wrapContentSize()
    // strokeWidth is used as the circle's diameter, centered in the parent's bounds by
    // wrapContentSize; when it is unspecified, no size is applied.
    if (strokeWidth.isSpecified) {
        modifier = modifier.then(Modifier.size(strokeWidth))
    }
    Box(
        modifier
            .graphicsLayer {
                // The circle grows from nothing to full size while alpha falls from 1 to 0; at
                // progress 0.25 it is at quarter size and 75% opacity.
                scaleX = progress.value
                scaleY = progress.value
                alpha = 1f - progress.value
            }
            .background(color, CircleShape)
    )
}

/**
 * Loops between the theme's skeleton start and end colors, taking 700 ms each way with linear
 * easing, so one full cycle takes 1400 ms.
 */
@Composable
internal fun animateSkeletonPulsatingColor(): State<Color> {
    val startColor = KdsTheme.colors.palette.skeleton.start
    val endColor = KdsTheme.colors.palette.skeleton.end

    val transition = rememberInfiniteTransition(label = "")
    return transition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = 700,
                easing = LinearEasing
            ),
            RepeatMode.Reverse
        )
    )
}
