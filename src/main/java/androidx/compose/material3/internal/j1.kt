/*
 * Single lambda class whose id picks the job: id 0 sets a graphics layer's alpha from alphaState,
 * and any other id fills the draw area with alphaState's color.
 */
package androidx.compose.material3.internal

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class j1(
    val alphaState: State<*>,
    val id: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (this.id) {
            // graphicsLayer { alpha = animationValue }
            0 -> {
                val scope = p1 as GraphicsLayerScope
                // Casting to Number accepts any numeric state value, such as Float or Double,
                // before converting to Float.
                scope.alpha = (this.alphaState.value as Number).toFloat()
            }

            // drawBehind { drawRect(color = animatedColor) }
            1 -> {
                val drawScope = p1 as DrawScope
                val color = this.alphaState.value as Color
                drawScope.drawRect(color = color)
            }

            else -> {
                val drawScope = p1 as DrawScope
                val color = this.alphaState.value as Color
                drawScope.drawRect(color = color)
            }
        }
    }
}
