/*
 * Builds a draw callback that strokes one dashed line. Dash length, gap length and stroke width
 * are held as dp values and turned into pixels on each draw, so the line scales with screen
 * density.
 */
package gr.valdelor.sportsbook.ui.composables.acca

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.Dp

// Draws a dashed horizontal line across the full width at half the height.
class DashedLineDrawer(val dashLength: Float, val gapLength: Float, val strokeWidth: Float, val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Dash and gap are converted with the scope's density, and phase 0 starts the pattern with
        // a full dash at x = 0.
        val intervals = with(drawScope) { floatArrayOf(Dp(dashLength).toPx(), Dp(gapLength).toPx()) }
        val effect = DashPathEffect(intervals, 0.0f).toComposePathEffect()
        val height = drawScope.size.height
        val start = Offset(0.0f, height / 2)
        val width = drawScope.size.width
        val centerY = drawScope.size.height / 2
        val end = Offset(width, centerY)
        val fI1 = with(drawScope) { Dp(strokeWidth).toPx() }
        // The Long is reinterpreted as the packed colour value. Round caps grow each dash by one
        // stroke width: a 2dp stroke at density 2 is 4px, so each gap looks 4px shorter.
        drawScope.drawLine(Color(color.toULong()), start, end, fI1, StrokeCap.Round, effect)
    }
}
