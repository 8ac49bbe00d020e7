/*
 * Draws an optional rounded-rectangle outline inside a DrawScope, packaged as a function object
 * that fits wherever a (DrawScope) -> Unit lambda is expected.
 */
package com.raltefen.kds.components.buttonComponent

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

private class RingDrawer(
    private val visible: Boolean,
    private val ringWidth: Dp,
    private val ringOffset: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // When not visible, nothing is drawn at all.
        if (!visible) return
        with(scope) {
            // Stroke is centred on the path, so inset by half its width to keep it inside the bounds.
            val strokePx = ringWidth.toPx()
            val inset = strokePx / 2f
            // The corner radius includes half the stroke on top of ringOffset: with ringWidth 2dp
            // at density 2, strokePx is 4, inset is 2, and a ringOffset of 3dp adds 6px, giving a
            // radius of 8px.
            val radiusPx = inset + ringOffset.toPx()
            // Width and height shrink by the full stroke so both edges stay inside: in a
            // 100px-wide scope the rect spans x 2 to 98, and its 4px stroke covers 0 to 100.
            drawRoundRect(
                color = color,
                topLeft = Offset(inset, inset),
                size = Size(size.width - strokePx, size.height - strokePx),
                cornerRadius = CornerRadius(radiusPx, radiusPx),
                style = Stroke(width = strokePx),
            )
        }
    }
}
