package casino.composables.reliablefreespins

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * `Modifier.drawBehind { drawRect(state.value) }` pattern as a named class:
 * reads a [State] inside the draw scope every frame and draws with its current
 * value's [Color]. State typed `State<*>` so `state.value` is Any? and gets narrowed.
 *
 *  - kind 0|else: DrawScope -> drawRect(color = state.value)        -> Unit
 */
internal class DrawBehindStateLambda(
    private val state: State<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * kind is ignored; every call draws a rect, and a state value that is not a Color throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        (p1 as DrawScope).drawRect(color = (state.value as Color))
}
