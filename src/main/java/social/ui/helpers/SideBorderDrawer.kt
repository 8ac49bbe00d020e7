/*
 * Paints a solid strip of the given Dp thickness along one edge of the draw area. It is shaped as
 * a (DrawScope) -> Unit function so it can be passed wherever a draw lambda is expected.
 */
package social.ui.helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class SideBorderDrawer(
    private val width: Dp,
    private val side: Side,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The Dp thickness is converted to pixels with the DrawScope's own density.
        val borderPx = with(drawScope) { width.toPx() }
        val w = drawScope.size.width
        val h = drawScope.size.height
        when (side) {
            Side.TOP -> drawScope.drawRect(color, Offset.Zero, Size(w, borderPx))
            Side.BOTTOM -> drawScope.drawRect(
                color,
                Offset(0f, h - borderPx),
                Size(w, borderPx),
            )
            Side.LEFT -> drawScope.drawRect(color, Offset.Zero, Size(borderPx, h))
            // For 2.dp at density 3 on a 100×50 area, the strip starts at x 94 and measures 6×50.
            Side.RIGHT -> drawScope.drawRect(
                color,
                Offset(w - borderPx, 0f),
                Size(borderPx, h),
            )
        }
    }
}
