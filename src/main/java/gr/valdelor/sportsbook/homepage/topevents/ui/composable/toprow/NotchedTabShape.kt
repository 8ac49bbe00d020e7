/*
 * Draws a tab outline into a caller-supplied Path, with quadratic-rounded corners on the left and
 * a V notch cut into the right edge; layoutDirection is not read, so the notch never mirrors.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

internal class NotchedTabShape(
    private val notchWidth: Float,
    private val cornerRadius: Float
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        val width = size.width
        val height = size.height
        path.apply {
            moveTo(width, 0f)
            // The notch apex sits notchWidth inward at mid-height; for example, width 100 and
            // notchWidth 10 put it at (90, h/2).
            lineTo(width - notchWidth, height / 2f)
            lineTo(width, height)
            lineTo(width - notchWidth, height)
            lineTo(cornerRadius, height)
            quadraticBezierTo(0f, height, 0f, height - cornerRadius)
            lineTo(0f, cornerRadius)
            quadraticBezierTo(0f, 0f, cornerRadius, 0f)
            lineTo(width, 0f)
            close()
        }
    }
}
