/*
 * Draws a rounded ring in two steps: first a filled rounded rectangle over the whole draw area in
 * the background color, then a stroked outline on top in the progress color. Both dp values are
 * converted to pixels with the scope's density at draw time. Both colors are read from State at
 * draw time as well, so every draw uses their current values.
 */
package social.ui.components.followRequests

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class RingBackdropDrawer(
    private val strokeWidth: Float,
    private val size: Float,
    private val backgroundColor: State<Color>,
    private val progressColor: State<Color>
) : Function1<DrawScope, Unit> {
    override fun invoke(
        drawScope: DrawScope
    ) {
        val strokeWidthPx = with(drawScope) { strokeWidth.dp.toPx() }
        // The size parameter serves only as the corner radius; the extent of both rectangles comes
        // from drawScope.size.
        val cornerRadiusPx = with(drawScope) { this@RingBackdropDrawer.size.dp.toPx() }
        val outerCorner = CornerRadius(cornerRadiusPx, cornerRadiusPx)

        drawScope.drawRoundRect(
            color = backgroundColor.value,
            cornerRadius = outerCorner
        )

        // The border is inset by half its width so the stroke stays inside the bounds.
        val halfStroke = strokeWidthPx / 2f
        drawScope.drawRoundRect(
            color = progressColor.value,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(
                drawScope.size.width - strokeWidthPx,
                drawScope.size.height - strokeWidthPx
            ),
            cornerRadius = CornerRadius(outerCorner.x - halfStroke, outerCorner.x - halfStroke),
            style = Stroke(width = strokeWidthPx)
        )
    }
}
