package arena.presentation.components.markets

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Reads [state] and either sets a graphics layer value (kind 0) or fills the drawing area with its color.
 */
internal class StateLambda(val state: State<*>, val kind: Int) : Function1<Any?, Unit> {

    /**
     * p1 must be a GraphicsLayerScope when kind is 0 and a DrawScope otherwise, or the cast
     * throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // State must hold a Number for kind 0 and a Color for any other kind; a mismatched
                // state fails the cast at call time.
                val value = (state.value as Number).toFloat()
                (p1 as GraphicsLayerScope).rotationZ = value
            }
            1 -> {
                val color = state.value as Color
                (p1 as DrawScope).drawRect(color = color)
            }
            else -> {
                val color = state.value as Color
                (p1 as DrawScope).drawRect(color = color)
            }
        }
    }
}
