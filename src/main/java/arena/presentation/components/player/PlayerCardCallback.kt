/*
 * Wraps a value-producing lambda as a one-argument function whose effect is picked by an integer
 * kind, and always returns Unit.
 */
package arena.presentation.components.player

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// One callback type for three uses, chosen by kind: layer alpha, swipe dismissal, background fill
internal class PlayerCardCallback(
    private val kind: Int, private val callback: () -> Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // Only kinds 0 and 1 are matched exactly; any other kind casts its argument to DrawScope.
        when (kind) {
            0 -> (p1 as GraphicsLayerScope).apply { alpha = (callback() as Number).toFloat() }
            // Kind 1 calls the lambda only for an end-to-start swipe and discards its result.
            1 -> if (p1 == SwipeToDismissBoxValue.EndToStart) {
                callback.invoke()
            }

            else -> (p1 as DrawScope).drawRect(color = callback() as Color)
        }
        return Unit
    }
}
