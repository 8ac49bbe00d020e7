package casino.composables.reliablefreespins

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw/graphics-layer lambda that reads a [State] value (typed `State<*>` so
 * `state.value` is Any? and gets narrowed).
 *
 *  - kind 0: DrawScope             -> drawRect(color = state.value)   -> Unit (Color)
 *  - kind else: GraphicsLayerScope -> alpha = state.value             -> Unit (Number)
 */
internal class StateAlphaLambda(
    private val state: State<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Reading state.value here, at draw time, rather than in composition, means a changed
        // value triggers only a redraw, not a recomposition.
        0 -> (p1 as DrawScope).run { drawRect(color = (state.value as Color)); Unit }
        else -> (p1 as GraphicsLayerScope).run { alpha = (state.value as Number).toFloat(); Unit }
    }
}
