/*
 * Implements the DrawScope function type, so an instance can be passed wherever a draw lambda is
 * expected. Colors are stored as packed ULong values and wrapped into Color only when drawing.
 * Each call recomputes the geometry from the current size.
 */
package social.profileSettings.presentation.actions.editBackground

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate

/**
 * Draws a circle split into two halves: the top half in [innerColor] and the bottom half in
 * [shadowColor], rotated by -[shadowOffset] degrees around the circle's center.
 */
class InnerShadowDrawer(
    val shadowOffset: Float,
    val innerColor: ULong,
    val shadowColor: ULong
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The radius comes from the smaller side so the circle fits. For example, a 200x100 area
        // gives r = 50.
        val r = drawScope.size.minDimension / 2f
        val center = Offset(drawScope.size.width / 2f, drawScope.size.height / 2f)
        val circlePath = Path().apply {
            addOval(Rect(center = center, radius = r))
        }
        // The Intersect clip keeps both rectangles inside the circle. The rotated rectangles still
        // cover the whole disc because every edge of the draw area is at least r from the center.
        drawScope.clipPath(circlePath, ClipOp.Intersect) {
            // Compose rotates clockwise for positive degrees, so negating the offset turns the
            // split counterclockwise.
            rotate(degrees = -shadowOffset, pivot = center) {
                drawRect(
                    color = Color(innerColor),
                    topLeft = Offset(0f, 0f),
                    size = Size(drawScope.size.width, center.y)
                )
                // This rectangle starts at center.y, so before rotation the two halves meet
                // exactly on the horizontal diameter.
                drawRect(
                    color = Color(shadowColor),
                    topLeft = Offset(0f, center.y),
                    size = Size(drawScope.size.width, center.y)
                )
            }
        }
    }
}
