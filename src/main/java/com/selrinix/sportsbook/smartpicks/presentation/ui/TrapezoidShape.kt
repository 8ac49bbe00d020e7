package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Trapezoid whose bottom edge ends [offset] before the right side of the top edge.
 */
class TrapezoidShape(private val offset: Float) : (
    Path,
    Size,
    LayoutDirection
) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        val width = size.width
        val height = size.height

        path.moveTo(x = 0f, y = 0f)
        path.lineTo(x = width, y = 0f)
        // Here offset is an inset from the right, unlike BottomPointerShape: width 100 and offset
        // 20 give a bottom edge from 0 to 80. An offset above width pushes the corner past the
        // left side.
        path.lineTo(x = width - offset, y = height)
        path.lineTo(x = 0f, y = height)
        path.close()
    }
}
