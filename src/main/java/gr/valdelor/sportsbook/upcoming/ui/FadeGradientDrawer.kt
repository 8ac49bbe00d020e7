/*
 * Fills the draw area with a vertical gradient, usable as a draw lambda, that blends startColor
 * into midColor and then into endColor across the bottom fadeDistance.
 */
package gr.valdelor.sportsbook.upcoming.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class FadeGradientDrawer(
    private val fadeDistance: Dp,
    private val startColor: Color,
    private val midColor: Color,
    private val endColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // Ratio of fade start within full height (clamp to [0..1])
        val midRatio = ((size.height - fadeDistance.toPx()) / size.height).coerceIn(0f, 1f)

        drawRect(
            brush = Brush.verticalGradient(
                0f to startColor,
                midRatio to midColor,
                1f to endColor,
                endY = size.height,
            )
        )
    }
}
