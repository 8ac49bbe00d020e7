/*
 * Serves two uses chosen by variant: 0 turns a progress lambda into a horizontal IntOffset, and
 * any other value applies an alpha from a State plus fixed translations to a graphics layer.
 */
package arena.presentation.components.player

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class ProgressOffsetOrAlphaLambda(
    val start: Float,
    val end: Float,
    val source: Any,
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            val progress = (source as Function0<Number>).invoke().toFloat()
            // Moves from start towards -end as progress grows
            val x = (progress * (-end - start) + start).roundToInt()
            IntOffset(x, 0)
        }
        else -> {
            val alpha = ((source as State<*>).value as Number).toFloat()
            val graphicsLayer = p1 as GraphicsLayerScope
            graphicsLayer.alpha = alpha
            // In this variant start and end are reused as the X and Y translations, not as offset
            // endpoints.
            graphicsLayer.translationX = start
            graphicsLayer.translationY = end
            Unit
        }
    }
}
