/*
 * Builds a cached linear gradient for the slanted hype bar and passes it to SwitchFunction for
 * drawing behind content. The gradient starts where the slant meets the top edge and runs
 * perpendicular to the slanted edge. It has a hard color switch at a stop read from alphaProvider
 * each time the cache is rebuilt.
 */
package arena.presentation.components.hypeBar

import ag.obraria.virtualstadium.datasdk.services.SwitchFunction
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class HypeBarGradientBrushDrawer(
    val alphaProvider: Function0<*>,
    val colorStart: Color,
    val colorMidStart: Color,
    val colorMidEnd: Color,
    val colorEnd: Color,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        val radius = barRadius(scope.size)
        // A zero-height bar gives slope 0 instead of dividing by zero, so the gradient becomes
        // horizontal.
        val slope = if (scope.size.height > 0f) radius / scope.size.height else 0f
        // The gradient runs perpendicular to the bar's slanted edge.
        val run = (scope.size.width - radius) / (slope * slope + 1f)
        val middleStop = (alphaProvider.invoke() as Number).toFloat()
        val gradientStops = arrayOf(
            0f to colorStart,
            middleStop to colorMidStart,
            middleStop to colorMidEnd,
            1f to colorEnd
        )
        val gradientBrush = Brush.linearGradient(
            *gradientStops,
            start = Offset(radius, 0f),
            end = Offset(radius + run, run * slope)
        )
        return scope.onDrawBehind(SwitchFunction(gradientBrush, 7))
    }
}
