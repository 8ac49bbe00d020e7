/*
 * Produces endlessly repeating color pulses for loading placeholders. animatePulse runs a linear
 * tween from one color to another and back, animatePulseDefault feeds it the theme's skeleton
 * colors, and pulseLoader paints the current pulse color as a shaped background.
 */
package com.selrinix.ui.utils

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

/**
 * Because of RepeatMode.Reverse, each cycle runs from `from` to `to` over durationMillis and then
 * back over the same time.
 */
@Composable
@JvmName("animatePulse")
fun animatePulse(
    from: Color,
    to: Color,
    durationMillis: Int = 700
): InfiniteTransition.TransitionAnimationState<Color, AnimationVector4D> {
    // Remembered, so recomposition does not restart the pulse.
    val infiniteTransition = rememberInfiniteTransition("")
    val animationSpec: InfiniteRepeatableSpec<Color> = infiniteRepeatable(
        animation = tween(durationMillis = durationMillis, easing = LinearEasing),
        repeatMode = RepeatMode.Reverse
    )

    // Animate between colors using 'from' and 'to'
    return infiniteTransition.animateColor(
        initialValue = from,
        targetValue = to,
        animationSpec = animationSpec,
        label = ""
    ) as InfiniteTransition.TransitionAnimationState<Color, AnimationVector4D>
}

/**
 * Uses the 700 ms default duration.
 */
@Composable
@JvmName("animatePulseDefault")
fun animatePulseDefault(
    from: Color = KdsTheme.getColorScheme().background.skeleton.start,
    to: Color = KdsTheme.getColorScheme().background.skeleton.end
): InfiniteTransition.TransitionAnimationState<Color, AnimationVector4D> {
    return animatePulse(from, to)
}


// Pulses the background between the given color and a translucent copy of it
@Composable
fun Modifier.pulseLoader(
    color: Color,
    shape: androidx.compose.foundation.shape.RoundedCornerShape,
    durationMillis: Int = 1000,
    alpha : Float = 0.5F
): Modifier {
    // With alpha 0.5 the color fades to half opacity; at the 1000 ms default, one fade-and-return
    // cycle takes two seconds.
    val targetColor = color.copy(alpha = alpha)

    // Reading the delegated value recomposes the caller whenever the color changes.
    val animatedColor by animatePulse(
        from = color,
        to = targetColor,
        durationMillis = durationMillis
    )
    return this.background(animatedColor, shape)
}
