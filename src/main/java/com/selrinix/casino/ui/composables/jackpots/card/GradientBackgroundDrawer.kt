package com.selrinix.casino.ui.composables.jackpots.card

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Card background gradient.
 *
 * Draws a circle centered in the draw area with a radius of half its smaller
 * dimension, filled with a radial gradient from [startColor] at the center to
 * [endColor] at the edge.
 */
internal class GradientBackgroundDrawer(
    private val startColor: androidx.compose.ui.graphics.Color,
    private val endColor: androidx.compose.ui.graphics.Color,
) {
    /**
     * Called with a DrawScope so an instance can be passed straight to a draw modifier; it keeps
     * no state between draws.
     */
    operator fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Using the smaller side keeps the circle inside the area; a 300 x 200 area gives radius
        // 100 centred at (150, 100), leaving the corners outside the circle undrawn.
        val radius = drawScope.size.minDimension / 2f
        val center = Offset(width / 2f, height / 2f)
        // The gradient and the circle share centre and radius, so endColor lands exactly on the
        // circle's rim.
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(startColor, endColor),
                center = center,
                radius = radius,
            ),
            radius = radius,
            center = center,
        )
    }

}
