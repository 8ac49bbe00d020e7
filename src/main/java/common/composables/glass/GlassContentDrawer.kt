/*
 * Produces a frosted-glass look in software by drawing the composable's content into an offscreen
 * ARGB bitmap and rebuilding it as a new image. invoke converts the dp radius to pixels, skips the
 * effect below one pixel, then sends the pixels through a downscale, a lens warp with ripples,
 * FastBlur, and a per-pixel tint and edge-darkening pass, and draws the result at the full
 * measured size. Each call allocates fresh bitmaps and pixel arrays, so nothing carries over
 * between draws except the radius.
 */
package common.composables.glass

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.selrinix.ui.blur.FastBlur
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws content through an offscreen bitmap: downscale, lens warp, blur at small scale,
 * colour tint with edge vignette, then draws the result back at full size.
 */
class GlassContentDrawer(private val radius: Float) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // A radius that converts to under one pixel, including zero or negative values, draws the
        // content unchanged; for example 0.3dp at density 2 gives 0.6px.
        val blurPx = with(scope) { radius.dp.toPx() }.coerceAtLeast(0.5f)
        if (blurPx < 1f) {
            scope.drawContent()
            return
        }

        val size = scope.size
        // toInt truncates, and the floor of 1 keeps createBitmap from receiving a zero width or
        // height for an element measured at zero size.
        val w = size.width.toInt().coerceAtLeast(1)
        val h = size.height.toInt().coerceAtLeast(1)
        val src = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(src.asImageBitmap())

        // Render the content into the offscreen bitmap
        scope.draw(scope, scope.layoutDirection, canvas, size) {
            scope.drawContent()
        }

        val scaleFactor = 0.7f
        // For example, a 200x100 element is processed at 140x70.
        val smallW = (w * scaleFactor).coerceAtLeast(1f)
        val smallH = (h * scaleFactor).coerceAtLeast(1f)
        val downscaled = if (scaleFactor < 1f)
            Bitmap.createScaledBitmap(src, smallW.toInt(), smallH.toInt(), true) else src

        // The blur radius shrinks with the image, so the blur covers the same share of the
        // element: 10px becomes 7.
        val scaledRadius = (blurPx * scaleFactor).toInt().coerceAtLeast(1)

        // Lens-like warp with small sine/cosine ripples, sampled bilinearly
        val distortWidth = downscaled.width
        val distortHeight = downscaled.height
        val distorted = Bitmap.createBitmap(
            distortWidth, distortHeight, downscaled.config ?: Bitmap.Config.ARGB_8888
        )
        val srcPixels = IntArray(distortWidth * distortHeight)
        downscaled.getPixels(srcPixels, 0, distortWidth, 0, 0, distortWidth, distortHeight)
        val distortedPixels = IntArray(distortWidth * distortHeight)
        for (y in 0 until distortHeight) {
            for (x in 0 until distortWidth) {
                val fw = distortWidth.toFloat()
                // Coordinates are centred, so xNorm and yNorm run from -0.5 up to just under 0.5.
                val xNorm = x / fw - 0.5f
                val fh = distortHeight.toFloat()
                val yNorm = y / fh - 0.5f
                val dist = sqrt(yNorm * yNorm + xNorm * xNorm)
                // lens works out to 1 + 1.925·dist², so it is 1 at the centre and about 1.96 at a
                // corner, where dist² is 0.5.
                val lens = 0.035f * dist * dist * 0.55f * 100f + 1f
                val rippleX1 = sin(yNorm * 8f + 15f * xNorm) * 0.01f * 0.55f
                val rippleY1 = cos(6f * xNorm + 12f * yNorm) * 0.01f * 0.55f
                val rippleX2 = sin(25f * xNorm - 10f * yNorm) * 0.005f * 0.55f
                val rippleY2 = cos(yNorm * 20f - xNorm * 8f) * 0.005f * 0.55f
                val maxX = fw - 1f
                // Near the centre the 0.9 factor samples a smaller area, which magnifies it. At
                // the left edge the sample lands near -0.38 of the width, so coerceIn pins outer
                // pixels to the border column.
                val sampleX = ((xNorm * 0.9f * lens + rippleX1 + rippleX2 + 0.5f) * fw).coerceIn(0f, maxX)
                val maxY = fh - 1f
                val sampleY = ((yNorm * 0.9f * lens + rippleY1 + rippleY2 + 0.5f) * fh).coerceIn(0f, maxY)
                val clampedX = sampleX.coerceIn(0f, maxX)
                val clampedY = sampleY.coerceIn(0f, maxY)
                val x0 = clampedX.toInt()
                val y0 = clampedY.toInt()
                // The neighbour is clamped so the last column and row reuse their own pixel
                // instead of indexing past the row.
                val x1 = (x0 + 1).coerceAtMost(distortWidth - 1)
                val y1 = (y0 + 1).coerceAtMost(distortHeight - 1)
                val fracX = clampedX - x0
                val fracY = clampedY - y0
                val row0 = y0 * distortWidth
                val topLeft = srcPixels[row0 + x0]
                val topRight = srcPixels[row0 + x1]
                val row1 = y1 * distortWidth
                val bottomLeft = srcPixels[x0 + row1]
                val bottomRight = srcPixels[row1 + x1]
                distortedPixels[y * distortWidth + x] = lerpColor(
                    fracY,
                    lerpColor(fracX, topLeft, topRight),
                    lerpColor(fracX, bottomLeft, bottomRight)
                )
            }
        }
        distorted.setPixels(distortedPixels, 0, distortWidth, 0, 0, distortWidth, distortHeight)

        val blurred = FastBlur.blur(distorted, scaledRadius)

        // setPixels below needs a mutable bitmap, so the blurred image is copied with mutable set
        // to true.
        val result = blurred.copy(blurred.config ?: Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(result.width * result.height)
        result.getPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        val effectWidth = result.width
        val effectHeight = result.height

        for (y in 0 until effectHeight) {
            for (x in 0 until effectWidth) {
                val xNorm = (x.toFloat() / effectWidth - 0.5f)
                val yNorm = (y.toFloat() / effectHeight - 0.5f)
                val dist = sqrt(yNorm * yNorm + xNorm * xNorm)
                val vignetteStrength = 0.7f
                val vigValue = clamp(1f - dist * vignetteStrength, 0f, 1f)
                val brightFactor = 0.03f
                // Brightening peaks at 0.3 × 0.03 = 0.009 in the centre. It lifts each channel by
                // under 1% of its distance to 255, and by about 0.23% at a corner.
                val intensity = vigValue * vigValue * 0.3f * brightFactor

                val idx = y * effectWidth + x
                val px = pixels[idx]
                val a = Color.alpha(px)
                var rr = Color.red(px)
                var gg = Color.green(px)
                var bb = Color.blue(px)

                // The tint cools the colour by lowering red and green and raising blue by 8%,
                // capped, so a blue of 200 becomes 216.
                rr = (rr * 0.88f).toInt()
                gg = (gg * 0.92f).toInt()
                bb = (bb * 1.08f).toInt().coerceAtMost(255)

                rr = (rr + (255 - rr).toFloat() * intensity).toInt().coerceIn(0, 255)
                gg = (gg + (255 - gg).toFloat() * intensity).toInt().coerceIn(0, 255)
                bb = (bb + (255 - bb).toFloat() * intensity).toInt().coerceIn(0, 255)

                // edgeDist stays 0 inside the inscribed circle (dist 0.5) and reaches only about
                // 0.41 at a corner. The smoothstep then gives an edgeFade of about 0.963 there,
                // darkening corners by roughly 4%.
                val edgeDist = clamp((dist - 0.5f) / 0.5f, 0f, 1f)
                val edgeSoftness = 1f - (edgeDist * edgeDist * (3f - 2f * edgeDist))
                val edgeFade = 0.9f + 0.1f * edgeSoftness
                rr = (rr * edgeFade).toInt()
                gg = (gg * edgeFade).toInt()
                bb = (bb * edgeFade).toInt()

                // Alpha is passed through unchanged, so transparency in the content survives the
                // effect.
                pixels[idx] = Color.argb(a, rr, gg, bb)
            }
        }
        result.setPixels(pixels, 0, result.width, 0, 0, result.width, result.height)

        // The downscaled result is stretched back to the truncated w x h size.
        scope.drawImage(
            image = result.asImageBitmap(),
            dstSize = IntSize(w, h),
            filterQuality = FilterQuality.Medium
        )
    }

    /**
     * A NaN value fails both comparisons and comes back unchanged.
     */
    private fun clamp(value: Float, min: Float, max: Float): Float {
        return if (value < min) min else if (value > max) max else value
    }

}
