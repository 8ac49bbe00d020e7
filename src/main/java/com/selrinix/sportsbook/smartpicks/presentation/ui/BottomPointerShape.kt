package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outline with a full-width top edge whose right side slopes down to [offset]
 * on the bottom edge.
 */
class BottomPointerShape(private val offset: Float) : (
    Path,
    Size,
    LayoutDirection
) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        val width = size.width
        val height = size.height

        path.moveTo(x = 0f, y = 0f)
        path.lineTo(x = width, y = 0f)
        // The slanted right edge ends at x = offset, so offset is an absolute x, not an inset;
        // with width 100 and offset 80 the bottom edge spans 0..80.
        path.lineTo(x = offset, y = height)
        path.lineTo(x = 0f, y = height)
        path.close()
    }
}
