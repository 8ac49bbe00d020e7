package app.compose.holders

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/**
 * Curried so that colour and width are fixed once and the returned lambda can run on every content
 * draw.
 */
val BorderDrawScope = { color: Color, borderWidth: Dp ->
    { scope: ContentDrawScope ->
        val px: Float = with(scope) { borderWidth.toPx() }
        // Content is drawn first so that the border line is painted over it, not hidden beneath
        // it.
        scope.drawContent()
        val half: Float = px / 2f
        // Vertical line along the left edge, centred on the stroke so it stays inside the bounds
        scope.drawLine(color, Offset(half, 0f), Offset(half, scope.size.height), px)
    }
}
