package arena.presentation.components.player

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate

/**
 * Draws the rising particles.
 *
 * Each frame it reads [progress], advances every particle by its phase offset,
 * moves it from the bottom of the draw area to the top and fades it out toward
 * the end of its life. Particles of size 4 are drawn with the gradient [brush],
 * all others as flat circles in [color].
 */
class ParticleDrawer(
    val particles: List<PlayerParticle>,
    val progress: State<Float>,
    val color: Color,
    val brush: Brush,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Reading the state here, inside the draw lambda, means a progress change only redraws
        // instead of recomposing.
        val elapsed = progress.value
        particles.forEach { particle ->
            val progress = (particle.phaseOffset + elapsed) % 1f
            // Fade out toward end of life.
            val alpha = (1f - progress) * 0.80f
            val size = particle.diameterPx
            val halfSize = size / 2f

            // Keeps the particle fully inside the area horizontally; on a draw area narrower than
            // the particle this is 0, so every particle sits at x = halfSize.
            val maxX = (drawScope.size.width - size).coerceAtLeast(0f)
            val hFraction = particle.horizontalFraction
            val xCenter = hFraction * maxX + halfSize

            val maxY = (drawScope.size.height - size).coerceAtLeast(0f)
            val x = xCenter
            // Progress 0 puts the particle's centre at the bottom edge minus halfSize and 1 at
            // halfSize from the top; e.g. height 100, size 4: y runs from 98 to 2.
            val y = (drawScope.size.height - halfSize) - (progress * maxY)
            val center = Offset(x = x, y = y)
            // Size-4 particles are drawn as a 10px gradient halo, larger than their own size, so
            // the halo can spill past the area's edges.
            if (size == 4f) {
                // Gradient sphere centred on the particle.
                drawScope.translate(center.x, center.y) {
                    drawCircle(
                        brush = brush,
                        radius = 10f,
                        center = Offset.Zero,
                        alpha = alpha,
                    )
                }
            } else {
                drawScope.drawCircle(
                    color = color,
                    radius = halfSize,
                    center = center,
                    alpha = alpha,
                )
            }
        }
    }
}
