/*
 * Builds a cached draw block that fills a band along the bottom edge of a rounded-corner shape. It
 * creates the shape's outline for the current size and subtracts a copy of that outline shifted up
 * by the edge thickness. The remaining path and the color go to HypeBarPathDrawer through
 * onDrawBehind, so the path is rebuilt only when the cache scope is rebuilt.
 */
package arena.presentation.components.hypeBar

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.addOutline
import androidx.compose.foundation.shape.RoundedCornerShape

class HypeBarClipDrawer(
    val shape: RoundedCornerShape,
    val color: Color,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        // Band along the bottom edge: the outline minus the same outline shifted up.
        val outerPath = Path().apply { addOutline(outline) }
        val innerPath = Path().apply {
            addOutline(outline)
            // hypeBarEdgeThickness is scaled by density into pixels and capped at the height. For
            // example, density 2 and thickness 2 give a 4 px shift, but a bar 3 px tall shifts by
            // only 3, so the whole outline becomes the band.
            translate(Offset(0f, -minOf(scope.density * hypeBarEdgeThickness, scope.size.height)))
        }
        val outlinePath = Path()
        // op returns false when the difference cannot be computed, and require then throws
        // IllegalArgumentException with the message below.
        require(outlinePath.op(outerPath, innerPath, PathOperation.Difference)) {
            "Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values."
        }
        return scope.onDrawBehind(HypeBarPathDrawer(outlinePath, color))
    }
}
