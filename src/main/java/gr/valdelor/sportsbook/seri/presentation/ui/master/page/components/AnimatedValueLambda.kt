/*
 * Reads the current value of one Animatable each time it is invoked and turns it into a layout
 * effect. Mode 0 sets uniform scale, 1 returns a vertical IntOffset, and any other mode sets
 * alpha. An Animatable whose value is not a Number fails with a ClassCastException.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Several lambdas driven by one Animatable; mode picks the body
// (0 and 2: graphicsLayer blocks, 1: vertical offset).
class AnimatedValueLambda(private val animatable: Animatable<*, *>, private val mode: Int) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        when (mode) {
            0 -> {
                val scope = receiver as GraphicsLayerScope
                scope.scaleX = (animatable.value as Number).toFloat()
                scope.scaleY = (animatable.value as Number).toFloat()
                return Unit
            }
            1 -> {
                receiver as Density
                // The value is rounded to the nearest pixel, so 12.6 becomes an offset of (0, 13).
                // The Density receiver is only cast, never read.
                return IntOffset(0, (animatable.value as Number).toFloat().roundToInt())
            }
            else -> {
                val scope = receiver as GraphicsLayerScope
                scope.alpha = (animatable.value as Number).toFloat()
                return Unit
            }
        }
    }
}
