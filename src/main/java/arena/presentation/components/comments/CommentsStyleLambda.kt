/*
 * Applies an animated State value to a graphics layer or a draw scope, depending on mode. Mode 0
 * sets alpha from the numeric state. Modes 1 and 2 fill the whole DrawScope with the state's
 * Color. Any other mode sets rotationZ. The state is read on each call.
 */
package arena.presentation.components.comments

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class CommentsStyleLambda(
    val `$valueState`: State<*>,
    val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        when (mode) {
            0 -> {
                    val graphicsLayerScope = (p1 as GraphicsLayerScope)
                    graphicsLayerScope.alpha = ((`$valueState`.value as Number).toFloat())
                }

            1 -> {
                    val drawScope = (p1 as DrawScope)
                    drawScope.drawRect(
                        color = (`$valueState`.value as Color),
                    )
                }

            2 -> {
                    val drawScope2 = (p1 as DrawScope)
                    drawScope2.drawRect(
                        color = (`$valueState`.value as Color),
                    )
                }

            else -> {
                    // Every mode above 2, and any negative mode, lands here, so the argument must
                    // be a GraphicsLayerScope and the state must hold a Number.
                    val graphicsLayerScope2 = (p1 as GraphicsLayerScope)
                    graphicsLayerScope2.rotationZ = ((`$valueState`.value as Number).toFloat())
                }
        }
    }
}
