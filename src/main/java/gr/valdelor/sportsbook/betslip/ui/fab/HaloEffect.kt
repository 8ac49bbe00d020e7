/*
 * Draws a colour layer sized to its parent box, optionally with an icon, and plays a one-shot
 * pulse on it each time animationKey changes to a non-null value. Two remembered Animatables hold
 * the scale and alpha. A LaunchedEffect keyed on the key resets them, runs the scale bloom and
 * collapse in a child coroutine alongside the fade, and calls the completion callback when the
 * fade ends. The layer reads both values at draw time, so the pulse needs no recomposition.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.launch

/**
 * Renders a halo that fills the parent box, with an optional icon on top.
 * Triggered by changes to [animationKey]; animates a scale bloom and an alpha fade,
 * then calls [onAnimationComplete].
 */
@Composable
fun BoxScope.HaloEffect(
    animationKey: Int?,
    animationConfig: HaloAnimationConfig,
    modifier: Modifier = Modifier,
    color: Color = KdsTheme.colors.highlight.halo.color,
    shape: Shape = RectangleShape,
    iconConfig: HaloIconConfig,
    onAnimationComplete: () -> Unit = {}
) {
    // Remembered without keys, so a new config does not reset these; each trigger snaps them to
    // the config values instead. Alpha starts at 0, which keeps the halo invisible before the
    // first trigger.
    val haloScale = remember { Animatable(animationConfig.initialScale) }
    val haloAlpha = remember { Animatable(0f) }

    // A new key cancels a running pulse and starts it over; a null key starts nothing.
    LaunchedEffect(animationKey) {
        if (animationKey != null) {
            haloScale.snapTo(animationConfig.initialScale)
            haloAlpha.snapTo(animationConfig.initialAlpha)

            // Launched as a child so that the tween to peakScale and the spring back to
            // initialScale run at the same time as the fade, not before it.
            launch {
                // Bloom Scale
                haloScale.animateTo(
                    targetValue = animationConfig.peakScale,
                    animationSpec = tween(animationConfig.bloomDurationMs)
                )

                // Collapse Scale
                haloScale.animateTo(
                    targetValue = animationConfig.initialScale,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                )
            }

            // Fade out, then report completion
            haloAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(animationConfig.fadeDurationMs)
            )

            // Runs once the fade finishes, even if the scale spring is still settling; if the
            // effect is cancelled first, animateTo throws and this call is skipped.
            onAnimationComplete()
        }
    }

    // matchParentSize sizes the halo to the parent without adding to the parent's measured size.
    Box(
        modifier = modifier
            .matchParentSize()
            .graphicsLayer {
                scaleX = haloScale.value
                scaleY = haloScale.value
                alpha = haloAlpha.value
            }
            .background(color, shape = shape)
    ) {
        val iconRes = iconConfig.iconRes
        if (iconRes != null) {
            val tint = iconConfig.tint
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .then(if (iconConfig.fillIconBounds) Modifier.fillMaxSize() else Modifier.fillMaxHeight())
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
                contentScale = iconConfig.contentScale,
                colorFilter = if (tint != Color.Unspecified) ColorFilter.tint(tint) else null
            )
        }
    }
}
