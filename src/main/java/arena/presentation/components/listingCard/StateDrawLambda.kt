/*
 * Turns the current value of a State into drawing or graphics-layer actions, with mode choosing
 * one per invocation.
 */
package arena.presentation.components.listingCard

import androidx.compose.foundation.n
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush

// [mode] selects how the value of [state] is applied to the receiver.
internal class StateDrawLambda(private val state: State<*>, private val mode: Int) : Function1<Any?, Any> {
    /**
     * The receiver must match the mode: CacheDrawScope for 0, GraphicsLayerScope for 1 and 2,
     * DrawScope otherwise; anything else throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        return when (mode) {
            0 -> {
                val scope = value as CacheDrawScope
                // The gradient is built from ListingCardGradient.colors and the scope's current
                // width.
                val brush = Brush.a_2.a(ListingCardGradient.colors, scope.size.width, 8)
                scope.f(n(state, brush, 4))
            }

            1 -> {
                (value as GraphicsLayerScope).n((state.value as Number).toFloat())
                Unit
            }

            2 -> {
                (value as GraphicsLayerScope).A((state.value as Number).toFloat())
                Unit
            }

            else -> {
                (value as DrawScope).drawRect(color = state.value as Color)
                Unit
            }
        }
    }
}
