/*
 * Builds a paint with a 22-pixel normal blur mask once per draw-cache pass, then registers a
 * behind-content draw step that passes that paint, the colour and the alpha source to
 * GlowDrawBehindLambda.
 */
package arena.presentation.components.player

import android.graphics.BlurMaskFilter
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.AndroidPaint

class CacheDrawGlowLambda(
    val glowColor: Long,
    val glowAlpha: Function0<Number>?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val glowPaint = AndroidPaint()
        glowPaint.asFrameworkPaint().setMaskFilter(BlurMaskFilter(22f, BlurMaskFilter.Blur.NORMAL))
        return (p1 as CacheDrawScope).onDrawBehind { GlowDrawBehindLambda(glowAlpha, glowPaint, glowColor).invoke(this) }
    }
}
