/*
 * SparkleDrawCache is a cache-draw lambda: Compose re-runs invoke only when the draw cache is
 * invalidated, so the gradient brush is built once per cache. The returned ParticleDrawer reads
 * progress on every draw, so animation frames redraw without rebuilding the brush.
 */
package arena.presentation.components.player

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Builds the fading radial gradient once per draw cache and draws the
 * particles behind the content with it.
 */
class SparkleDrawCache(
    val color: Color,
    val particles: List<PlayerParticle>,
    val progress: State<Float>,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // The gradient is centred at the origin with radius 10, which matches ParticleDrawer
        // translating to each particle and drawing a radius-10 circle. Alpha falls from full at
        // the centre to zero at the edge.
        val brush = Brush.radialGradient(
            0f to color,
            0.2f to color.copy(alpha = 0.65f),
            0.52f to color.copy(alpha = 0.2f),
            0.80f to color.copy(alpha = 0.04f),
            1f to color.copy(alpha = 0f),
            center = Offset.Zero,
            radius = 10f,
        )
        return scope.onDrawBehind(
            ParticleDrawer(
                particles = particles,
                progress = progress,
                color = color,
                brush = brush,
            )
        )
    }
}
