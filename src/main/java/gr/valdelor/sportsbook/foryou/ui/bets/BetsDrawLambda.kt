/*
 * Paints behind card content: mode 0 lays a solid colour under a brush, and any other mode draws a
 * line across the top edge styled by a path effect. The type of target must match the mode.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class BetsDrawLambda(
    val target: Any,
    val mode: Int,
    val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with anything other than
                // a Brush.
                val brush = target as Brush
                drawScope.drawRect(color)
                drawScope.drawRect(brush)
            }
            else -> {
                // Horizontal line along the top edge
                val pathEffect = target as PathEffect
                drawScope.drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(drawScope.size.width, 0f),
                    pathEffect = pathEffect
                )
            }
        }
    }
}
