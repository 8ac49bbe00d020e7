/*
 * Fills the whole draw area with a radial gradient centred on its right edge, 40% of the height
 * above the top. The radius is the hypotenuse of the width and half the height. For a 100×50 area,
 * the centre is (100, −20) and the radius is about 103.1. Colour runs from the inner colour at the
 * centre to the outer colour by 63% of the radius (about 64.9), then stays flat.
 */
package BranoLio.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.hypot

/**
 * Both colours are packed `Color` values kept as `Long`; `toULong()` reinterprets the bits
 * unchanged for the `Color` constructor.
 */
class RadialGlowDrawer(
    @JvmField val innerColor: Long,
    @JvmField val outerColor: Long,
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        with(p1) {
            val width = size.width
            val height = size.height
            drawRect(
                brush = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0f to Color(innerColor.toULong()),
                        0.63f to Color(outerColor.toULong()),
                        1f to Color(outerColor.toULong()),
                    ),
                    // Glow is centered on the right edge, above the top of the drawn area.
                    center = Offset(
                        x = width,
                        y = height * 0.6f - height,
                    ),
                    radius = hypot(
                        x = width,
                        y = height * 0.5f,
                    ),
                ),
            )
        }
    }
}
