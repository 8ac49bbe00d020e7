package casino.composables.reliablefreespins

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Single-argument lambda that either fills a draw scope with the colour held in [state] or turns the
 * rectangle held in [state] into an integer offset. [variant] picks which body runs.
 */
class RfsOffsetLambda(
    val state: State<*>,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Variants 0, 1 and 2 all fill the scope with the colour; every other variant reads the
        // state as a Rect instead.
        when (variant) {
            0 -> (p1 as DrawScope).drawRect(state.value as Color)
            1 -> (p1 as DrawScope).drawRect(state.value as Color)
            2 -> (p1 as DrawScope).drawRect(state.value as Color)
            else -> {
                // Values are rounded to the nearest pixel, so a rect whose left is 10.6 and top is
                // 3.4 gives IntOffset(11, 3).
                val rect = state.value as Rect
                return IntOffset(rect.left.roundToInt(), rect.top.roundToInt())
            }
        }
        // Drawing variants return Unit; only the offset variant yields a value.
        return Unit
    }
}
