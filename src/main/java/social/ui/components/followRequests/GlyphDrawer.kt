/*
 * Draws a ring and then a check or clock glyph on a 24-unit grid scaled to the canvas width, both
 * revealed by one shared progress value.
 */
package social.ui.components.followRequests

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws a circular segment opening with a centered glyph that then plays a tiny draw. */
internal class GlyphDrawer(private val progress: () -> Float, private val color: Long, private val glyph: Glyph) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope): Unit = with (scope) {
    // Progress is treated as a fraction of 960 ms: the ring completes at 360 ms (p = 0.375) and
    // the glyph draws from 700 to 960 ms, so p = 0.8 gives ring 1 and glyph about 0.26.
    val p = progress(); val ringDraw = (p * 960f / 360f).coerceIn(0f, 1f); val glyphDraw = ((p - 700f / 960f) / (260f / 960f)).coerceIn(0f, 1f)
    // Stroke width is 2 grid units, and the ring has radius 9 centred at 12.
    val stroke = Stroke(size.width * 0.083333336f, cap = StrokeCap.Round, join = StrokeJoin.Round); val s = size.width / 24f; val c = 12f * s; val r = 9f * s
    if (ringDraw > 0f) Path().apply { addOval(Rect(c - r, c - r, c + r, c + r)) }.let { drawPartialPath(it, ringDraw, color, stroke) }
    val glyphPath = Path().apply {
      if (glyph == Glyph.CHECK) { moveTo(8f * s, 12.5f * s); lineTo(10.7f * s, 15.2f * s); lineTo(15.8f * s, 9.2f * s) } else { moveTo(c, 7.5f * s); lineTo(c, c); lineTo(15.2f * s, 13.9f * s) }
    }
    drawPartialPath(glyphPath, glyphDraw, color, stroke)
  }
}
