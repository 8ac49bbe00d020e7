/*
 * Paints a path HypeBarClipDrawer computed, such as its bottom band, as a solid fill in one color,
 * with no transform or clipping applied at draw time.
 */
package arena.presentation.components.hypeBar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function1

/**
 * Fills the given [path] with [color].
 */
class HypeBarPathDrawer(
    val path: Path,
    val color: Color,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as DrawScope
        scope.drawPath(path = path, color = color)
    }
}
