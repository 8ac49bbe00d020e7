/*
 * Builds a triangular arrow outline for a tooltip. It is sized from the DpSize given at
 * construction, not from the size Compose passes in.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TooltipArrowShape(
    private val size: DpSize
) : Shape {
    private val arrowHeight = 4.dp

    /**
     * The size parameter is ignored; only the constructor's DpSize and the fixed 4dp arrow height
     * shape the path.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val w = with(density) { this@TooltipArrowShape.size.width.toPx() }
        val h = with(density) { this@TooltipArrowShape.size.height.toPx() }
        val arrowHeightPx = with(density) { arrowHeight.toPx() }
        // Example: w=20px, h=10px and arrowHeight 8px give 20*18/10 = 36px. A zero height makes
        // this infinite or NaN.
        val arrowWidth = w * (h + arrowHeightPx) / h

        val path = Path().apply {
            // The apex sits at (0, h) and the base runs across y = -arrowHeight, centred on x = 0,
            // so the triangle extends above and left of the shape's bounds.
            moveTo(0f, h)
            lineTo(arrowWidth / 2, -arrowHeightPx)
            lineTo(-arrowWidth / 2, -arrowHeightPx)
            close()
        }

        return Outline.Generic(path)
    }
}
