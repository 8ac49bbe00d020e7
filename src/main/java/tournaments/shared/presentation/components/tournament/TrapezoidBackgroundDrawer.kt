package tournaments.shared.presentation.components.tournament

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills a trapezoid anchored at the left edge whose right side runs from
 * [topFraction] of the width at the top to [bottomFraction] of the width at the bottom.
 */
class TrapezoidBackgroundDrawer(
    private val topFraction: Float,
    private val bottomFraction: Float,
    private val fillColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val path = Path().apply {
            // Both fractions scale the width. With a width of 100, topFraction 0.6 and
            // bottomFraction 0, the corners are (60,0), (0,h) and (0,0), so the shape is a
            // triangle. Fractions outside 0 to 1 extend the path past the bounds.
            moveTo(size.width * topFraction, 0f)
            lineTo(size.width * bottomFraction, size.height)
            lineTo(0f, size.height)
            lineTo(0f, 0f)
            close()
        }
        drawPath(path = path, color = fillColor)
    }

    companion object {
        /** The drawer for a packed colour, as the Java composable that remembers it passes it. */
        @JvmStatic
        fun of(topFraction: Float, bottomFraction: Float, fillColor: Long) =
            TrapezoidBackgroundDrawer(topFraction, bottomFraction, Color(fillColor.toULong()))
    }
}
