/*
 * Draws a node's content with a clip rectangle that extends past its bounds by blurRadius on the
 * left, right and bottom but stops at the top edge, so anything painted beyond that margin, or
 * above the node, is cut off.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.Unit

internal class ClipContentDrawer(
    private val blurRadius: Dp,

    private val density: Density
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Example: 4dp at density 2.5 gives 10px, so 100×40 content is clipped to (-10, 0, 110,
        // 50).
        val blurAsPx = with(density) { blurRadius.toPx() }
        val blurSize = -blurAsPx
        
        // Clip to the content bounds widened by the radius on the left, right and bottom
        val left = blurSize
        val top = 0f
        val right = blurAsPx + scope.size.width
        val bottom = blurAsPx + scope.size.height
        
        val drawContext = scope.drawContext
        val size = drawContext.size

        drawContext.canvas.save()
        try {
            drawContext.transform.apply {
                clipRect(left, top, right, bottom, ClipOp.Intersect)
            }

            scope.drawContent()
        } finally {
            drawContext.canvas.restore()
            drawContext.size = size
        }
    }
}
