/*
 * Content-draw callback that paints the content first and then one full-size gradient rectangle
 * per side, so each fade lies over the content and over earlier fades.
 */
package com.selrinix.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws the content, then for each of [sides] a linear gradient from [color] to transparent.
 *
 * The gradient length is [fadeSize] when set, otherwise [fixedWidth] if [hasFixedWidth], else zero.
 */
internal class FadeEdgesDrawer(
    private val sides: Array<FadeSide>,
    private val hasFixedWidth: Boolean,
    private val fixedWidth: Dp,
    private val fadeSize: Dp? = null,
    private val color: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            drawContent()
            sides.forEach { side ->

                val (start, end) = when (side) {
                    // Each gradient starts at the faded edge and spans the whole width or height;
                    // RIGHT, for example, runs from the right edge toward x = 0.
                    FadeSide.LEFT -> Offset.Zero to Offset(size.width, 0f)
                    FadeSide.RIGHT -> Offset(size.width, 0f) to Offset.Zero
                    FadeSide.BOTTOM -> Offset(0f, size.height) to Offset.Zero
                    FadeSide.TOP -> Offset.Zero to Offset(0f, size.height)
                }

                val initialGradientSize = if (hasFixedWidth) fixedWidth.toPx() else 0f
                val fadeDimension = (fadeSize?.toPx() ?: initialGradientSize)
                val staticSize = when (side) {
                    FadeSide.LEFT, FadeSide.RIGHT -> size.width
                    FadeSide.BOTTOM, FadeSide.TOP -> size.height
                }
                // Turns the fade length into a fraction of that span. A 24 px fade on a 240 px
                // wide box gives a stop of 0.1, so the color fades to transparent over the first
                // tenth from the edge.
                val stop = fadeDimension / staticSize
                val brush = Brush.linearGradient(
                    0f to color,
                    stop to Color.Transparent,
                    start = start,
                    end = end
                )
                // The rectangle covers the whole area, but past the stop the gradient is
                // transparent, so only the edge band shows.
                drawRect(
                    brush = brush,
                    topLeft = Offset.Zero,
                    size = size
                )
            }
        }
    }
}
