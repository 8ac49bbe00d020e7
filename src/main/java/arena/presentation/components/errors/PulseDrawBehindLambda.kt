/*
 * Draws a circle that starts at half the smaller side at full alpha and grows as the phase rises.
 * It fades fully at phase 1; for example, on a 60-wide canvas, phase 0 gives radius 30.
 */
package arena.presentation.components.errors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws an expanding, fading circle behind the composable.
 */
class PulseDrawBehindLambda(
  val color: Color,
  val alphaProvider: () -> Float,
) : Function1<DrawScope, Unit> {
  override fun invoke(drawScope: DrawScope) {
    val phase = alphaProvider()
    drawScope.drawCircle(
      color = color,
      radius =
        (drawScope.size.minDimension / 2) * (1f + phase * 0.39999998f),
      alpha = 1f - phase,
    )
  }
}
