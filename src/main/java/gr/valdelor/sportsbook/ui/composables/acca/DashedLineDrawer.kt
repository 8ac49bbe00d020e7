package gr.valdelor.sportsbook.ui.composables.acca

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.l

// Draws a dashed horizontal line across the full width at half the height.
class DashedLineDrawer(val dashLength: Float, val gapLength: Float, val strokeWidth: Float, val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Dash and gap lengths are converted to pixels, so the pattern scales with density.
        val intervals = floatArrayOf(drawScope.I1(this.dashLength), drawScope.I1(this.gapLength))
        val effect = l(DashPathEffect(intervals, 0.0f))
        // The size is packed with width in the high 32 bits and height in the low 32 bits.
        val height = Float.fromBits((drawScope.b() and 4294967295L).toInt())
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        val start: Long = (0.0f.toRawBits().toLong() shl 32) or ((height / 2).toRawBits().toLong() and 4294967295L)
        val width = Float.fromBits((drawScope.b() shr 32).toInt())
        val centerY = Float.fromBits((drawScope.b() and 4294967295L).toInt()) / 2
        // End point is (width, height / 2); for a 200x10 area the line runs from (0, 5) to (200,
        // 5).
        val end: Long = (4294967295L and centerY.toRawBits().toLong()) or (width.toRawBits().toLong() shl 32)
        val fI1 = drawScope.I1(this.strokeWidth)
        DrawScope.U(drawScope, this.color, start, end, fI1, 1, effect, 448)
    }
}
