/*
 * Draws the selected-tab indicator from two animated edge positions given in tab units. Each call
 * reads the edges' current values, turns them into pixel bounds within equal-width segments and
 * mirrors them for right-to-left layout. It then draws a filled rounded rectangle at full height
 * and, when the border width is positive, a stroke inset inside it.
 */
package com.selrinix.casino.ui.composables.common.tabs

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draw scope function that renders the active tab indicator (fill + border).
 */
class CasinoTabIndicatorDrawer(
    private val startEdge: Animatable<Float, *>,
    private val endEdge: Animatable<Float, *>,
    private val tabCount: Int,
    private val colors: CasinoTabsColors,
    private val sizes: CasinoTabsDimensions,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val currentStartEdge = startEdge.value
        val currentEndEdge = endEdge.value

        // Each tab gets an equal slice of the width. For example, 300px across 3 tabs gives 100px.
        val segmentWidth = scope.size.width / tabCount

        // In RTL the edges are mirrored from the right. With 3 tabs and edges 0 to 1, the insets
        // become 2 and 3, which gives pixels 200 to 300, the rightmost segment.
        val indicatorBounds = if (scope.layoutDirection == LayoutDirection.Rtl) {
            val startInset = tabCount - currentEndEdge
            val endInset = tabCount - currentStartEdge
            TabIndicatorBounds(
                startInset * segmentWidth,
                endInset * segmentWidth
            )
        } else {
            TabIndicatorBounds(
                currentStartEdge * segmentWidth,
                currentEndEdge * segmentWidth
            )
        }

        val requestedRadius = scope.run { sizes.indicatorCornerRadius.toPx() }
        val maxRadius = scope.size.height / 2f
        // The radius is capped at half the height, so the corners can at most form a pill shape.
        // For example, a 24px request on a 40px-high indicator becomes 20px.
        val cornerRadius = requestedRadius.coerceAtMost(maxRadius)
        val cornerRadiusValue = CornerRadius(cornerRadius)

        val fillColor = colors.indicatorColor
        scope.drawRoundRect(
            color = fillColor,
            topLeft = Offset(indicatorBounds.left, 0f),
            size = Size(indicatorBounds.right - indicatorBounds.left, scope.size.height),
            cornerRadius = cornerRadiusValue
        )

        val indicatorBorderWidth = scope.run { sizes.indicatorBorderWidth.toPx() }
        // A stroke is centered on its path, so the rectangle is inset by half the border width on
        // every side to keep the whole border inside the fill. The radius shrinks by the same
        // amount so the border follows the fill's curve, never dropping below 0.
        if (indicatorBorderWidth > 0f) {
            val borderColor = colors.indicatorBorderColor
            val halfBorderWidth = indicatorBorderWidth / 2f
            scope.drawRoundRect(
                color = borderColor,
                topLeft = Offset(indicatorBounds.left + halfBorderWidth, halfBorderWidth),
                size = Size(
                    indicatorBounds.right - indicatorBounds.left - indicatorBorderWidth,
                    scope.size.height - indicatorBorderWidth
                ),
                cornerRadius = CornerRadius(maxOf(cornerRadius - halfBorderWidth, 0f)),
                style = Stroke(indicatorBorderWidth)
            )
        }
    }

}
