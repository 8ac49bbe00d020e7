/*
 * Builds a Compose outline for a rectangle whose bottom-right corner is pulled left by the notch,
 * so the right edge runs diagonally from the top-right corner down and inwards.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Rectangle whose right edge slants inwards by [notchSize] towards the bottom. */
class NotchShape(val notchSize: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Converts the notch to pixels for the current density, so 4.dp at density 2.5 gives 10px
        // and the bottom edge stops at width minus 10; a zero notch yields a plain rectangle.
        val notch = with(density) { notchSize.toPx() }
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width - notch, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
