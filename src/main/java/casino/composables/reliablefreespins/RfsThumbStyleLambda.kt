package casino.composables.reliablefreespins

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import social.suggestions.presentation.components.SuggestionsItemsLambda

/**
 * Single-argument lambda that reads [state] and applies it to a draw, graphics layer or lazy grid scope.
 * [variant] picks which body runs.
 */
class RfsThumbStyleLambda(
    val state: State<*>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Variants 0 and 2 draw the same way, as do 1 and 3 apart from the scope member called;
        // any variant above 4 takes the else body.
        when (variant) {
            0 -> (p1 as DrawScope).drawRect(state.value as Color)
            1 -> (p1 as GraphicsLayerScope).c((state.value as Number).toFloat())
            2 -> (p1 as DrawScope).drawRect(state.value as Color)
            3 -> (p1 as GraphicsLayerScope).n((state.value as Number).toFloat())
            // Builds the lazy grid content from the same state through a remembered composable
            // lambda.
            4 -> LazyGridScope.c(p1 as LazyGridScope, 8, null, composableLambdaInstance(1538893458, true, SuggestionsItemsLambda(state)), 14)
            else -> {
                val scope = p1 as GraphicsLayerScope
                scope.c((state.value as Number).toFloat())
                scope.M(1)
            }
        }
    }
}
