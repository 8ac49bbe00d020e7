/*
 * Fills the whole draw area with a left-to-right gradient of the given colours, inside a rounded
 * rectangle. As a class it can be cached with remember keyed on the colour list, as the progress
 * bar does.
 */
package com.selrinix.ui.rewards

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class DrawBehindGradient(private val colors: List<Color>) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    with(scope) {
      val gradientEndX = size.width
      // The gradient ends at the full width, so the last colour lands on the right edge.
      val brush = Brush.horizontalGradient(colors = colors, endX = gradientEndX)
      // Converts 2dp with the scope's density, for example 5px at density 2.5.
      val cornerRadius = 2.dp.toPx()
      drawRoundRect(
        brush = brush,
        topLeft = Offset.Zero,
        size = size.copy(width = gradientEndX),
        cornerRadius = CornerRadius(cornerRadius),
      )
    }
  }
}
