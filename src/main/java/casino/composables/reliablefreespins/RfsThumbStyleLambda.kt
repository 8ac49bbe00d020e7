/*
 * Applies the value held in a State to whichever scope invoke receives, choosing by variant: a
 * rectangle fill, a layer alpha or rotation, or an eight-item lazy grid; a scope or value of
 * another type fails at the cast.
 */
package casino.composables.reliablefreespins

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import social.suggestions.presentation.components.suggestionsItemsLambda

/**
 * Single-argument lambda that reads [state] and applies it to a draw, graphics layer or lazy grid scope.
 * [variant] picks which body runs.
 */
class RfsThumbStyleLambda(
    val state: State<*>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> (p1 as DrawScope).drawRect(state.value as Color)
            // Going through Number accepts any numeric State, not only Float.
            1 -> (p1 as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
            2 -> (p1 as DrawScope).drawRect(state.value as Color)
            3 -> (p1 as GraphicsLayerScope).rotationZ = (state.value as Number).toFloat()
            4 -> (p1 as LazyGridScope).items(8, itemContent = suggestionsItemsLambda(state as State<Color>))
            else -> {
                val scope = p1 as GraphicsLayerScope
                scope.alpha = (state.value as Number).toFloat()
                // Offscreen compositing makes the alpha apply to the layer's content as one image
                // rather than to each drawn piece.
                scope.compositingStrategy = CompositingStrategy.Offscreen
            }
        }
    }
}
