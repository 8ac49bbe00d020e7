/*
 * Wraps one of two drawing actions as a ContentDrawScope function, with the branch chosen by a
 * kind code that each public constructor fixes. Kind 0 passes the intensity and a NoiseConfig to
 * drawNoise; kind 1 draws a rectangle with the color holder over a fraction of the width.
 */
package renlaFen.presentation.helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class NoiseDrawLambda private constructor(
    val kind: Int,
    val factor: Float,
    val target: Any
) : (ContentDrawScope) -> Unit {

    constructor(intensity: Float, config: NoiseConfig) : this(0, intensity, config)

    constructor(colors: ag.obraria.virtualstadium.braleria.designsystem.color.d, fraction: Float) : this(1, fraction, colors)

    override fun invoke(scope: ContentDrawScope) {
        when (kind) {
            0 -> {
                scope.drawNoise(factor, target as NoiseConfig)
            }
            else -> {
                // For example, factor 0.25 on a scope 200 px wide gives a full-height rectangle 50
                // px wide at the origin.
                val colors = target as ag.obraria.virtualstadium.braleria.designsystem.color.d
                // Fills the leading part of the width given by the fraction.
                scope.drawRect(
                    colors.k(),
                    Offset.Zero,
                    Size(scope.size.width * factor, scope.size.height)
                )
            }
        }
    }
}
