package gr.valdelor.sportsbook.blog.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Single lambda object covering two kinds of state-driven callbacks, selected by mode.
 */
class BlogStateLambda(
    private val state: State<*>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Mode 0 expects a DrawScope and a Color state. Any other mode expects a
        // GraphicsLayerScope and a numeric state. A mismatched argument or state type throws
        // ClassCastException.
        when (mode) {
            // drawBehind block drawing with the colour held by the state
            0 -> (p1 as DrawScope).drawRect(state.value as Color)
            // graphicsLayer block applying the float held by the state
            else -> (p1 as GraphicsLayerScope).alpha = ((state.value as Number).toFloat())
        }
    }
}
