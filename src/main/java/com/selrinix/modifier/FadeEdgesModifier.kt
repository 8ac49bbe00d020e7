/*
 * Builds the composed body of the fade-edges modifier, animating the fade length when a spec is
 * given and passing it to FadeEdgesDrawer.
 */
package com.selrinix.modifier

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun FadeEdgesModifier(
    widthSpec: AnimationSpec<Dp>?,
    sides: Array<FadeSide>,
    animate: Boolean,
    fadeWidth: Dp,
    color: Color
): @Composable Modifier.() -> Modifier = {
    val animatedWidth = widthSpec?.let { spec ->
        val dpValue = if (animate) fadeWidth else 0.dp
        // With a spec, the length animates toward fadeWidth while animate is true and toward 0
        // otherwise. Without a spec, fadeSize is null and the drawer uses fadeWidth or 0.
        animateDpAsState(targetValue = dpValue, animationSpec = spec, label = "Fade width")
    }
    val fadeSize = animatedWidth?.value
    drawWithContent(
        onDraw = remember(sides, animate, fadeWidth, fadeSize, color) {
            // fadeSize is a remember key, so a new drawer is built on every frame in which the
            // animated value changes.
            FadeEdgesDrawer(
                sides = sides,
                hasFixedWidth = animate,
                fixedWidth = fadeWidth,
                fadeSize = fadeSize,
                color = color
            )
        }
    )
}
