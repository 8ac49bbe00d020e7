/*
 * Draws a blurred glow circle behind the content, using the paint that CacheDrawGlowLambda
 * prepared and reading glowAlpha on each draw pass rather than when the cache is built.
 */
package arena.presentation.components.player

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GlowDrawBehindLambda(
    val glowAlpha: Function0<Number>?,
    val glowPaint: AndroidPaint,
    val glowColor: Long,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as DrawScope
        val alpha = glowAlpha!!.invoke().toFloat()
        if (alpha <= 0f) return Unit
        // The colour keeps its own alpha scaled by the glow alpha; for example, colour alpha 0.8
        // and glowAlpha 0.5 give a paint alpha of 0.4, and zero or negative values draw nothing.
        glowPaint.color = Color(glowColor.toULong()).let { it.copy(alpha = it.alpha * alpha) }
        // Blurred circle slightly wider than half the drawing width, centred in the area
        drawScope.drawContext.canvas.drawCircle(
            drawScope.center,
            drawScope.size.width / 2 + 6f,
            glowPaint,
        )
        return Unit
    }
}
