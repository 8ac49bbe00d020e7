package renlaFen.presentation.helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Kind 0 draws noise over NoiseConfig content; kind 1 fills with colors from the other
 * constructor.
 */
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
                val config = target as NoiseConfig
                // The content is drawn first so the noise lands on top of it.
                scope.drawContent()
                val intensity = factor
                // Zero intensity or no rectangles leaves only the content.
                if (intensity > 0f && config.rects.isNotEmpty()) {
                    val baseColor = config.baseColor
                    val rects = config.rects
                    val baseAlpha = baseColor.alpha

                    if (intensity == 1f && baseAlpha == 1f) {
                        for (rect in rects) {
                            // Final alpha multiplies rectangle, color and intensity alpha, e.g.
                            // 0.5 * 1 * 0.4 = 0.2.
                            val alpha = rect.baseAlpha * baseAlpha * intensity
                            // Rectangles at or below 0.01 alpha are skipped.
                            if (alpha > 0.01f) {
                                scope.drawRect(baseColor.copy(alpha = alpha), Offset(rect.topLeft), Size(rect.size))
                            }
                        }
                    } else {
                        for (rect in rects) {
                            val alpha = rect.baseAlpha * baseAlpha * intensity
                            if (alpha > 0.01f) {
                                scope.drawRect(baseColor.copy(alpha = alpha), Offset(rect.topLeft), Size(rect.size))
                            }
                        }
                    }
                }
            }
            else -> {
                // The factor is a fraction of the width, e.g. 0.25 on 400 px fills 100 px from the
                // left.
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
