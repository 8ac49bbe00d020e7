/*
 * Draws a one-colour ring centred in the drawable's bounds, with an optional blurred glow behind
 * it and an optional solid disc inside it. Three paints share the colour. draw paints the glow
 * first, then the fill, then the sharp ring on top. Alpha and colour filter changes go to all
 * three paints at once.
 */
package common.widgets

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.fullstory.instrumentation.FSDraw

class GlowRingDrawable(
    @ColorInt color: Int,
    private val radius: Float,
    flags: Int
) : Drawable(),
    FSDraw {
    private val strokeWidth = 8f
    /**
     * Each set bit turns a layer off: bit 8 hides the glow and bit 16 hides the fill, so flags = 0
     * shows both.
     */
    private val showGlow = (flags and 8) == 0
    private val showFill = (flags and 16) == 0

    private val ringPaint =
        Paint().apply {
            isAntiAlias = true
            this.color = color
            strokeWidth = this@GlowRingDrawable.strokeWidth
            style = Paint.Style.STROKE
        }

    private val glowingRingPaint =
        Paint().apply {
            isAntiAlias = true
            this.color = color
            // The blur widens the 12px stroke into a halo around the 8px ring drawn over it.
            maskFilter = BlurMaskFilter(12f, BlurMaskFilter.Blur.NORMAL)
            strokeWidth = 12f
            style = Paint.Style.STROKE
        }

    private val fillPaint =
        Paint().apply {
            isAntiAlias = true
            this.color = color
            style = Paint.Style.FILL
        }

    override fun draw(canvas: Canvas) {
        // Insetting by half the stroke keeps the ring's outer edge at radius. With radius 40, the
        // centre line sits at 36 and the ring covers 32 to 40.
        val drawableRadius = radius - strokeWidth / 2

        if (showGlow) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), drawableRadius, glowingRingPaint)
        }
        if (showFill) {
            canvas.drawCircle(
                bounds.exactCenterX(),
                bounds.exactCenterY(),
                radius - strokeWidth - 2f,
                fillPaint
            )
        }
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), drawableRadius, ringPaint)
    }

    override fun setAlpha(alpha: Int) {
        glowingRingPaint.alpha = alpha
        ringPaint.alpha = alpha
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        glowingRingPaint.setColorFilter(filter)
        ringPaint.setColorFilter(filter)
        fillPaint.setColorFilter(filter)
    }

    @Deprecated("Deprecated for OpenGL")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
