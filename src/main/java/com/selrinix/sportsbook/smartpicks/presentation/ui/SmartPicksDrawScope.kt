/*
 * Paints a solid background in backgroundColor as a draw callback: because it is a (DrawScope) ->
 * Unit, an instance can be passed wherever a draw lambda is expected.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class SmartPicksDrawScope(
    private val backgroundColor: Color,
    private val shape: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Only shape 0 draws the triangle; every other value, including negatives, fills the
            // whole canvas with drawRect.
            when (shape) {
                // Triangle filling the top-left half of the canvas.
                0 -> {
                    val path = Path().apply {
                        // The path runs bottom-left, top-left, top-right, and close() adds the
                        // diagonal back to bottom-left.
                        moveTo(0f, size.height)
                        lineTo(0f, 0f)
                        lineTo(size.width, 0f)
                        close()
                    }

                    drawPath(
                        path = path,
                        color = backgroundColor
                    )
                }

                else -> {
                    drawRect(backgroundColor)
                }
            }
        }
    }
}
