/*
 * Maps a fraction to a horizontal IntOffset, linearly from start at 0 to end at 1; for example,
 * start -20, end 16 and fraction 0.5 round to -2.
 */
package arena.presentation.components.player

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class InterpolatedOffsetLambda(
    val start: Float,
    val end: Float,
    val fraction: Function0<Number>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val x = (start + (end - start) * fraction.invoke().toFloat()).roundToInt()
        return IntOffset(x, 0)
    }
}
