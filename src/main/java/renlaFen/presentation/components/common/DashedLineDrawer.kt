/*
 * Serves as a DrawScope callback; the dash, gap and stroke sizes are stored in Dp and converted to
 * pixels with the scope's density at each draw.
 */
package renlaFen.presentation.components.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/*
  Draws a horizontal dashed line through the vertical centre of the canvas.
*/
internal class DashedLineDrawer(
    val dashLength: Dp,
    val gapLength: Dp,
    val strokeWidth: Dp,
    val color: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Intervals alternate dash then gap; for example, 4dp and 2dp at density 2 give 8px on
            // and 4px off, repeating.
            val intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx())
            // Phase 0 starts the pattern with a dash at the left edge.
            val pathEffect = PathEffect.dashPathEffect(intervals, 0f)
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = strokeWidth.toPx(),
                pathEffect = pathEffect,
            )
        }
    }
}
