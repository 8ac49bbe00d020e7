package arena.presentation.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws parallel lines behind the content, tilted by [angle] - 45 degrees and clipped to the
 * bounds. Lines are [spacing] / sqrt(2) apart and [strokeWidth] thick.
 */
inline fun Modifier.diagonalLinePattern(
  color: Color,
  spacing: Dp,
  strokeWidth: Dp,
  angle: Float = 0f,
): Modifier = drawWithCache {
  // This is the same result as Dp.toPx().
  val spacingPx = density * spacing.value
  val strokeWidthPx = density * strokeWidth.value
  // An angle of 0 gives lines at -45 degrees.
  val radians = Math.toRadians((angle - 45f).toDouble())
  val direction = Offset(cos(radians).toFloat(), sin(radians).toFloat())
  val normal = Offset(-direction.y, direction.x)
  // Spacing is measured along the normal. For example, 10dp at density 2 is 20px, giving a step of
  // about 14.14px.
  val step = spacingPx / sqrt(2f)
  // Project the corners onto the normal to get the range of line offsets crossing the bounds.
  val projectedWidth = size.width * normal.x
  val projectedHeight = size.height * normal.y
  val projectedCorner = projectedWidth + projectedHeight
  val minOffset = minOf(0f, projectedWidth, projectedHeight, projectedCorner)
  val maxOffset = maxOf(0f, projectedWidth, projectedHeight, projectedCorner)
  // Each line extends the full diagonal both ways from its center, so it always spans the bounds.
  val extent = hypot(size.width, size.height)
  onDrawBehind {
    // Lines run a full diagonal past the edges, and this clip trims them.
    clipRect {
      // Snapping the start to a multiple of step keeps the lines anchored to the origin, so the
      // stripes line up the same way whatever the size of the bounds.
      var offset = floor(minOffset / step) * step
      while (offset <= maxOffset) {
        val center = normal * offset
        drawLine(
          color = color,
          start = center - direction * extent,
          end = center + direction * extent,
          strokeWidth = strokeWidthPx,
        )
        offset += step
      }
    }
  }
}
