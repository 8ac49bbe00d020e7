/*
 * Supplies a Canvas draw lambda as a class that implements the function type, so it can be passed
 * directly as onDraw.
 */
package com.selrinix.sportsbook.starplayers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Draws a circle outline in the given color
class ColorStrokeCanvas(val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Width is 2dp, converted to pixels with the scope's density.
        val stroke = Stroke(width = with(scope) { 2.dp.toPx() })
        scope.drawCircle(color = color, style = stroke)
    }
}
