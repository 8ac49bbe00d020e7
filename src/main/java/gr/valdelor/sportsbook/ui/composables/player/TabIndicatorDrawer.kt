/*
 * Draw callback that fills the whole canvas with fillColor and then clears a circle of radius
 * strokeWidth, which leaves a see-through hole in the fill.
 */
package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class TabIndicatorDrawer(
    val strokeWidth : Float,
    val fillColor : Long,
    val lineColor : Long
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Color(ULong) reads fillColor as an already packed Compose colour value. The rectangle
        // must be drawn first so the Clear blend below has pixels to erase.
        canvas.drawRect(color = Color(fillColor.toULong()))
        // cut a circular hole out of the filled area
        canvas.drawCircle(
            color = Color.Transparent,
            radius = strokeWidth,
            center = Offset(lineColor),
            blendMode = BlendMode.Clear
        )
    }
}
