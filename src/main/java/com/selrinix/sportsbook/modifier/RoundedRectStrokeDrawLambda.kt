/*
 * Draw callback that draws the content and then strokes an open U-shaped outline over it. The
 * outline runs down the left side, around rounded bottom corners, along the bottom and up the
 * right side, with no top edge. Every edge sits half a stroke inside the bounds so the stroke is
 * not clipped.
 */
package com.selrinix.sportsbook.modifier

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class RoundedRectStrokeDrawLambda(
    private val radius: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
): Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        val radiusPx = with(scope) { radius.toPx() }
        val widthPx = radiusPx * 2

        val strokeWidthPx = with(scope) { strokeWidth.toPx() }
        val strokeStartOffsetPx = strokeWidthPx / 2
        // Example: size 100x60 px, radius 16px and stroke 4px give right = 98, bottom = 58, and a
        // bottom-left oval spanning (2,26) to (34,58).
        val right = scope.size.width - strokeStartOffsetPx
        val bottom = scope.size.height - strokeStartOffsetPx

        // The corner oval is 2 * radius across.
        val bottomLeftCorner = Rect(
            strokeStartOffsetPx,
            bottom - widthPx,
            strokeStartOffsetPx + widthPx,
            bottom,
        )

        val bottomRightCorner = Rect(
            right - widthPx,
            bottom - widthPx,
            right,
            bottom,
        )

        val path = Path()
        path.moveTo(x = strokeStartOffsetPx, y = 0f)
        // Angles run clockwise from the positive x axis, so starting at 180 with a -90 sweep goes
        // from the oval's leftmost point to its bottom; with forceMoveTo false a straight line
        // joins (2,0) to the arc start (2,42).
        path.arcTo(
            rect = bottomLeftCorner,
            startAngleDegrees = 180f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false,
        )

        // This arc runs from the bottom point to the rightmost point, and its joining line forms
        // the bottom edge; the lineTo then draws the right side up to y = 0 without closing back
        // to the top left.
        path.arcTo(
            rect = bottomRightCorner,
            startAngleDegrees = 90f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false,
        )
        path.lineTo(
            x = right,
            y = 0f,
        )
        // Content is drawn after the path is built but before the stroke, so the outline lies on
        // top.
        scope.drawContent()
        scope.drawContext.canvas
        scope.drawPath(
            path = path,
            color = color,
            style = Stroke(
                width = strokeWidthPx,
            ),
        )
    }
}
