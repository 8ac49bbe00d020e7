/*
 * Runs one of three bodies chosen by bodyKind: two pass radius to a call on a graphics-layer
 * receiver, and the third draws content blurred. For the blur, the content is drawn into an
 * offscreen ARGB bitmap by temporarily swapping the draw context's settings and canvas, which are
 * then restored. The bitmap is shrunk to 5%, passed to FastBlur, and the result goes to
 * DrawScope.F with the full integer dimensions.
 */
package renlaFen.presentation.helpers.autoVerticalPager

import android.graphics.Bitmap
import androidx.compose.ui.graphics.b0
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.f
import androidx.compose.ui.graphics.GraphicsLayerScope as t0
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.ui.blur.FastBlur

// One-argument callbacks sharing one captured float; bodyKind selects which body runs.
class GraphicsBlurFunction1(val radius: Float, val bodyKind: Int) : (Any) -> Unit {
    /**
     * The receiver is cast according to bodyKind, so a mismatched receiver throws
     * ClassCastException; in body 1 that cast sits outside the try, so the catch does not handle
     * it.
     */
    override operator fun invoke(receiver: Any) {
        when (bodyKind) {
            0 -> {
                (receiver as t0).g(radius)
            }
            1 -> {
                // Draws the content into an offscreen bitmap, downscales and blurs it, then draws the blurred image
                val scope = receiver as ContentDrawScope
                try {
                    val effectiveRadius = scope.I1(radius)
                    // Radii below 1 draw the content directly and allocate no bitmap.
                    if (effectiveRadius < 1.0f) {
                        scope.drawContent()
                        return
                    }
                    // The packed long's high 32 bits are read as a float and truncated, so 300.7
                    // gives 300; the low 32 bits give the height the same way.
                    var width = Float.fromBits((scope.b() shr 32).toInt()).toInt()
                    // Bitmap.createBitmap rejects zero sizes, so each side is raised to at least
                    // 1.
                    if (width < 1) width = 1
                    var height = Float.fromBits((scope.b() and 0xffffffffL).toInt()).toInt()
                    if (height < 1) height = 1
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val offscreenCanvas = b0.a(f(bitmap))
                    val layoutDirection = scope.layoutDirection
                    val size = scope.b()
                    val previousDensity = scope.drawContext.density
                    val previousLayoutDirection = scope.drawContext.layoutDirection
                    val previousCanvas = scope.drawContext.canvas
                    val previousSize = scope.drawContext.b()
                    val previousLayer = scope.drawContext.f()
                    val drawContext = scope.drawContext
                    drawContext.c(scope)
                    drawContext.d(layoutDirection)
                    drawContext.i(offscreenCanvas)
                    drawContext.e(size)
                    drawContext.h(null)
                    offscreenCanvas.a()
                    // Restoring in finally means that, if drawContent throws, the catch below
                    // draws the content again on the original canvas rather than the offscreen
                    // one.
                    try {
                        scope.drawContent()
                    } finally {
                        offscreenCanvas.p()
                        val restoredContext = scope.drawContext
                        restoredContext.c(previousDensity)
                        restoredContext.d(previousLayoutDirection)
                        restoredContext.i(previousCanvas)
                        restoredContext.e(previousSize)
                        restoredContext.h(previousLayer)
                    }
                    // Each side is cut to 5%: 300 by 200 becomes 15 by 10, and a side under 20
                    // becomes 0 and is then raised to 1.
                    var scaledWidth = (Float.fromBits((scope.b() shr 32).toInt()) * 0.05f).toInt()
                    if (scaledWidth < 1) scaledWidth = 1
                    var scaledHeight = (Float.fromBits((scope.b() and 0xffffffffL).toInt()) * 0.05f).toInt()
                    if (scaledHeight < 1) scaledHeight = 1
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
                    val blurRadius = effectiveRadius.toInt()
                    // The blur radius is the truncated effective radius capped at 50, so 80.4
                    // gives 50.
                    val blurredBitmap = FastBlur.blur(scaledBitmap, if (blurRadius < 1) 1 else if (blurRadius > 50) 50 else blurRadius)
                    // Width goes in the high 32 bits and height in the low 32: 300 by 200 packs as
                    // (300 shl 32) or 200.
                    val dstSize = (Float.fromBits((scope.b() shr 32).toInt()).toInt().toLong() shl 32) or
                        (Float.fromBits((scope.b() and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                    DrawScope.F(scope, f(blurredBitmap), 0L, 0L, 0L, dstSize, 0f, null, null, 0, 2, 494)
                } catch (e: Exception) {
                    Logger3.logDebug(e.message, LoggerType.CONSOLE)
                    scope.drawContent()
                }
            }
            else -> {
                (receiver as t0).n(radius)
            }
        }
    }
}
