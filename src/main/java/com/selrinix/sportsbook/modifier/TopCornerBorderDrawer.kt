/*
 * Draws the outline of a top list item as one stroked path. The path runs up the left side, around
 * the top-left corner, across the top, around the top-right corner and down the right side. It is
 * left open at the bottom so the outline carries on into the item below. The class is a
 * (ContentDrawScope) -> Unit for drawWithContent, and it draws the content before the stroke so
 * the outline sits on top.
 */
package com.selrinix.sportsbook.modifier

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp

class TopCornerBorderDrawer(
    private val cornerRadius: Dp,
    private val strokeWidth: Dp,
    private val color: Color
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val radius: Float = with(scope) { cornerRadius.toPx() }
        val diameter: Float = radius * 2
        val stroke: Float = with(scope) { strokeWidth.toPx() }
        // A stroke is centred on its path, so the path is inset by half the stroke width to keep
        // the whole line inside the bounds; a 2px stroke puts the path 1px in from the left, top
        // and right.
        val halfStroke: Float = stroke / 2

        val width: Float = scope.size.width - halfStroke
        val bottomY = scope.size.height

        // The first arc's box runs from halfStroke to halfStroke + diameter, so it is exactly one
        // diameter across; with radius 8px and stroke 2px it spans 1 to 17.
        val arcSize: Float = halfStroke + diameter

        val outlinePath: Path = Path().apply {
            moveTo(halfStroke, bottomY)
            // The arc starts at 180 degrees (the left middle of its box) and sweeps up to the top,
            // and forceMoveTo = false joins it to the start point with a straight left side.
            arcTo(
                rect = Rect(
                    left = halfStroke,
                    top = halfStroke,
                    right = arcSize,
                    bottom = arcSize
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // Joining this arc from the end of the first one draws the top edge; it sweeps from
            // the top (270 degrees) to the right middle of a box that ends at the inset right
            // edge.
            arcTo(
                rect = Rect(
                    left = width - diameter,
                    top = halfStroke,
                    right = width,
                    bottom = arcSize
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // The path is not closed, so no bottom edge is drawn.
            lineTo(width, bottomY)
        }

        with(scope) {
            drawContent()

            drawIntoCanvas {
                drawPath(
                    path = outlinePath,
                    color = color,
                    style = Stroke(width = stroke),
                )
            }
        }
    }
}
