package arena.presentation.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a horizontal line of [strokeWidth] along the bottom edge, kept inside the bounds.
 * Pass it to `Modifier.drawBehind`.
 */
internal class CenterLineBackdropDrawer(
  private val color: Color,
  private val strokeWidth: Dp,
) : (DrawScope) -> Unit {
  /**
   * It uses the same geometry as the bottom border drawn in PickFaceoffBanner.
   */
  override fun invoke(scope: DrawScope) {
    with(scope) {
      val px = strokeWidth.toPx()
      // Half the stroke is subtracted so the line stays inside the bounds. For example, 2px on a
      // 40px height gives y = 39.
      val y = size.height - px / 2
      drawLine(
        color = color,
        start = Offset(0f, y),
        end = Offset(size.width, y),
        strokeWidth = px,
      )
    }
  }
}
