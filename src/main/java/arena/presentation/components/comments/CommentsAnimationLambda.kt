/*
 * Applies an animated State value to a graphics layer or a draw scope, with mode choosing which
 * property it drives. Modes 0, 1 and 2, and any unlisted mode, cast the argument to
 * GraphicsLayerScope and set alpha, rotationZ or scaleX from the numeric state. Modes 3 to 5 cast
 * it to DrawScope and fill it with the state's Color. The state is read on every invocation, so
 * each call uses its current value.
 */
package arena.presentation.components.comments

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class CommentsAnimationLambda(
    val `$valueState`: State<*>,
    val mode: Int,
) : Function1<Any, Unit> {
    /**
     * The argument must match the scope type of the mode, and the state must hold a Number or
     * Color as that branch expects; otherwise a cast throws ClassCastException.
     */
    override fun invoke(p1: Any): Unit {
        when (mode) {
            0 -> {
                    val graphicsLayerScope = (p1 as GraphicsLayerScope)
                    graphicsLayerScope.alpha = ((`$valueState`.value as Number).toFloat())
                }

            1 -> {
                    val graphicsLayerScope2 = (p1 as GraphicsLayerScope)
                    graphicsLayerScope2.rotationZ = ((`$valueState`.value as Number).toFloat())
                }

            2 -> {
                    val graphicsLayerScope3 = (p1 as GraphicsLayerScope)
                    graphicsLayerScope3.scaleX = ((`$valueState`.value as Number).toFloat())
                    // The pivot sits at the left edge, vertically centred, so a scale of 0.5
                    // shrinks the layer toward its left side rather than its middle.
                    graphicsLayerScope3.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0.0f, 0.5f)
                }

            3 -> {
                    val drawScope = (p1 as DrawScope)
                    // With no topLeft or size given, the rectangle covers the scope's full drawing
                    // area.
                    drawScope.drawRect(
                        color = (`$valueState`.value as Color),
                    )
                }

            4 -> {
                    val drawScope2 = (p1 as DrawScope)
                    drawScope2.drawRect(
                        color = (`$valueState`.value as Color),
                    )
                }

            5 -> {
                    val drawScope3 = (p1 as DrawScope)
                    drawScope3.drawRect(
                        color = (`$valueState`.value as Color),
                    )
                }

            else -> {
                    val graphicsLayerScope4 = (p1 as GraphicsLayerScope)
                    graphicsLayerScope4.rotationZ = ((`$valueState`.value as Number).toFloat())
                }
        }
    }
}
