/*
 * Draws the content first, then a rounded stroke in the given brush that hugs the outside of the
 * content bounds. Sizes are converted from Dp to pixels on each draw.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class InsideBorderDrawer(
    val borderWidth: Dp,
    val brush: Brush,
    val radius: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawCtx: ContentDrawScope) {
        drawCtx.drawContent()

        val borderWidthPx = with(drawCtx) { borderWidth.toPx() }
        val radiusPx = with(drawCtx) { radius.toPx() }
        // The stroke is centred on the outline, so the rectangle is moved out by half the stroke width
        val topLeft = Offset(-borderWidthPx / 2, -borderWidthPx / 2)
        // With a 2 px stroke and a 100 px width, the rect runs from -1 to 101, so the stroke
        // covers -2..0 and 100..102.
        val size = Size(
            drawCtx.size.width + borderWidthPx,
            drawCtx.size.height + borderWidthPx
        )

        // Adding half the stroke to the radius makes the stroke's inner edge follow the given
        // radius.
        drawCtx.drawRoundRect(
            brush = brush,
            topLeft = topLeft,
            size = size,
            cornerRadius = CornerRadius(
                radiusPx + borderWidthPx / 2,
                radiusPx + borderWidthPx / 2
            ),
            style = Stroke(borderWidthPx),
        )
    }
}
