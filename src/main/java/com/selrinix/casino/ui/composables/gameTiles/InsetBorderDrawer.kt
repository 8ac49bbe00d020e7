/*
 * The drawer is a plain function of ContentDrawScope, so it can be handed to
 * Modifier.drawWithContent. The border colour, width and corner radius are fixed when it is built,
 * and the pixel sizes are worked out again on each draw from the current density and size.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Draws the content, then a rounded border inset by half the stroke width so it stays inside the bounds.
class InsetBorderDrawer(
    private val strokeWidth: Dp,
    private val cornerRadius: Dp,
    private val color: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            // The content is drawn first so that the border lies on top of it.
            drawContent()

            val strokeWidthPx = strokeWidth.toPx()
            val half = strokeWidthPx / 2
            val radiusPx = cornerRadius.toPx()

            val innerLeft = half
            val innerTop = half
            val innerWidth = size.width - strokeWidthPx
            val innerHeight = size.height - strokeWidthPx
            // A stroke is centred on its path. With a 2px stroke on a 100x60 box, the path sits at
            // (1,1) with size 98x58, so the outer edge of the stroke meets the bounds. An 8px
            // radius becomes 7px, and a radius below half the stroke becomes 0 instead of going
            // negative.
            val innerRadius = (radiusPx - half).coerceAtLeast(0f)

            drawRoundRect(
                color = color,
                topLeft = Offset(innerLeft, innerTop),
                size = Size(innerWidth, innerHeight),
                cornerRadius = CornerRadius(innerRadius, innerRadius),
                style = Stroke(width = strokeWidthPx)
            )
        }
    }
}
