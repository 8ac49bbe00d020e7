/*
 * Draws a backdrop for the Blur and Glass layer filters, working entirely on CPU-side bitmaps.
 * updateLayer snapshots the graphics layer on the main dispatcher, converts it and computes one
 * blurred variant per required radius on Dispatchers.Default, then publishes them to the
 * BackdropState under the session it started. drawBackdrop reads the published frame and blurs it,
 * or blurs and displaces its pixels, at draw time when needed. Results are cached in
 * drawCache.parameters and reused until the source bitmap or a parameter changes.
 */
package common.composables.glass

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.selrinix.ui.blur.FastBlur
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Software-based backdrop capture using pixel manipulation.
 *
 * Blur variants are computed on a background dispatcher and drawn as bitmaps
 * via the direct-paint path.
 *
 * Glass refraction is approximated with a per-pixel displacement map:
 * - A radial lens displacement that is strongest at the center
 * - An edge push that falls off smoothly away from the border
 */
object SoftwareBackdropCapture : BackdropDrawer {

    /**
     * Always reports dirty, whatever the state.
     */
    override fun isDirty() = true

    override fun hasBlur() = true

    /**
     * Drawing needs a state that is available and not paused.
     */
    override fun canDraw(state: BackdropState): Boolean =
        state.isAvailable && !state.isPaused

    override fun updateLayer(
        state: BackdropState,
        layer: GraphicsLayer,
        layerSize: Long
    ) {
        // The session returned here is handed to publish, tying the published images to this
        // capture.
        val session = state.startCapture(layerSize)
        val blurRadii = state.requiredBlurRadii()
        // The job is kept in state.captureJob; the snapshot is taken on Main because toImageBitmap
        // suspends there, and the heavy work moves off it below.
        state.captureJob = state.coroutineScope.launch(Dispatchers.Main) {
            var rawImageBitmap: ImageBitmap? = null
            var blurredMap: Map<Int, ImageBitmap> = emptyMap()
            try {
                val snapshot = layer.toImageBitmap()
                rawImageBitmap = snapshot

                // Convert hardware bitmap to software and compute all blur variants
                val prepared = withContext(Dispatchers.Default) {
                    // When a software copy is made, the snapshot is recycled and rawImageBitmap is
                    // pointed at the copy, so the catch blocks release the bitmap that is still
                    // live.
                    val software = snapshot.toSoftwareImage()
                    if (software != null) {
                        snapshot.recycleImage()
                        rawImageBitmap = software
                    }
                    // Falls back to the original snapshot when no software copy could be made.
                    val workingBitmap = (software ?: snapshot).asAndroidBitmap()
                    val variants = blurredByRadius(workingBitmap, blurRadii)
                    // Set inside the block so that a cancellation arriving after the blur still
                    // lets the catch block recycle every variant.
                    blurredMap = variants
                    Pair(software ?: snapshot, variants)
                }
                val (displayImage, blurMap) = prepared
                rawImageBitmap = displayImage
                blurredMap = blurMap

                // Checked again after returning to Main, so a job cancelled in the meantime frees
                // its bitmaps instead of publishing them.
                if (!isActive) {
                    displayImage.recycleImage()
                    blurredMap.values.forEach { it.recycleImage() }
                    return@launch
                }

                state.publish(displayImage, blurredMap, session)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Release any memory that was allocated before the cancellation arrived.
                rawImageBitmap?.let { it.recycleImage() }
                blurredMap.values.forEach { it.recycleImage() }
                // Rethrown so cancellation keeps propagating; unlike the failure path, this one
                // leaves captureJob and isCapturing untouched.
                throw e
            } catch (_: Exception) {
                rawImageBitmap?.let { it.recycleImage() }
                blurredMap.values.forEach { it.recycleImage() }
                // On any other failure the state is reset so a later capture can start.
                state.captureJob = null
                state.isCapturing = false
            }
        }
    }

    override fun releaseLayer(layer: GraphicsLayer) {
        // no-op: bitmap is not stored in the layer
    }

    override fun drawBackdrop(
        scope: ContentDrawScope,
        filter: LayerFilter,
        shape: Shape,
        frame: BackdropState.CapturedFrame?,
        backdropLayer: GraphicsLayer?,
        refractionAmount: Float,
        drawCache: GlassRenderState
    ) = with(scope) {
        // A var because the Blur branch may replace it with a blurred copy before drawing.
        var image = frame?.outputImage
        // Both filter branches share this cache, each using its own fields.
        val renderCache = drawCache.parameters
        when (filter) {
            is LayerFilter.Blur -> {
                if (image != null) {
                    // For example, blurRadiusIntensity 4 and refractionAmount 1.5 give a radius of
                    // 4 × 2 × 1.5 = 12.
                    val targetBlurSize = (filter.blurRadiusIntensity * 2f * refractionAmount).roundToInt()
                    val preBlurLevel = frame?.preBlurLevel ?: 0
                    // Blurs here only when the frame carries no pre-blur level; otherwise the
                    // frame image is drawn as it is.
                    if (targetBlurSize > 0 && preBlurLevel == 0) {
                        val sourceBitmap = image!!.asAndroidBitmap()
                        val blurredBitmap = if (targetBlurSize < 1) {
                            renderCache.reset()
                            sourceBitmap
                        } else {
                            var cached = renderCache.sourceBitmap
                            // Recomputes when the source bitmap or radius differs from the last
                            // run, or when the cached result is missing or recycled.
                            if (sourceBitmap != renderCache.blurredBitmap ||
                                targetBlurSize != renderCache.blurRadius ||
                                cached == null || cached.isRecycled
                            ) {
                                // The blur is given a mutable ARGB_8888 copy, so the published
                                // source image is not the one passed to it.
                                val workBitmap =
                                    sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
                                cached = FastBlur.blur(workBitmap, targetBlurSize)
                                // The previous result is recycled before it is replaced in the
                                // cache.
                                renderCache.sourceBitmap?.let { it.recycleBitmap() }
                                renderCache.blurredBitmap = sourceBitmap
                                renderCache.blurRadius = targetBlurSize
                                renderCache.sourceBitmap = cached
                            }
                            cached
                        }
                        image = blurredBitmap!!.asImageBitmap()
                    }
                    this.drawBlurred(image!!, frame)
                }
                // The tint covers the whole draw area and is drawn even when there is no image.
                if (filter.tint.alpha > 0f) {
                    drawRect(color = filter.tint)
                }
            }

            is LayerFilter.Glass -> {
                if (image != null) {
                    val blurRadius = filter.blurRadiusIntensity
                    val dispersion = filter.dispersion
                    val scale = filter.refraction
                    var effectiveBlur = (blurRadius * 2f * refractionAmount).roundToInt()
                    val preBlurLevel = frame?.preBlurLevel ?: 0
                    // A frame with a pre-blur level is not blurred again here.
                    if (preBlurLevel != 0) {
                        effectiveBlur = 0
                    }

                    // Cache key: the captured frame size, or the current draw size without a frame
                    val timestamp = frame?.cropSize ?: run {
                        val w = size.width.roundToInt().coerceAtLeast(1)
                        val h = size.height.roundToInt().coerceAtLeast(1)
                        IntSize(w, h)
                    }

                    val sourceBitmap = image!!.asAndroidBitmap()
                    // Clamps a negative intensity or refraction amount to no blur.
                    effectiveBlur = effectiveBlur.coerceAtLeast(0)
                    var resultBitmap = renderCache.maskBitmap

                    // Check cache - reuse if inputs match and bitmap is still valid
                    if (!(sourceBitmap == renderCache.scratchBitmap &&
                            effectiveBlur == renderCache.lastWidth &&
                            scale == renderCache.lastScale &&
                            dispersion == renderCache.lastAlpha &&
                            timestamp.packedValue == renderCache.lastTimestamp &&
                            resultBitmap != null &&
                            !resultBitmap.isRecycled)
                    ) {
                        // Cache miss - create new display bitmap
                        var workingBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
                        // Blurring happens before displacement, so the displaced pixels are
                        // already soft.
                        if (effectiveBlur > 0) {
                            workingBitmap = FastBlur.blur(workingBitmap, effectiveBlur)
                        }
                        val w = workingBitmap.width
                        val h = workingBitmap.height
                        val total = w * h

                        // Reuse int arrays - only reallocate if they are too small
                        if (renderCache.pixelsA.size < total) {
                            renderCache.pixelsA = IntArray(total)
                        }
                        if (renderCache.pixelsB.size < total) {
                            renderCache.pixelsB = IntArray(total)
                        }
                        val workingPixels = renderCache.pixelsA
                        val outputPixels = renderCache.pixelsB

                        val glassW = workingBitmap.width
                        val glassH = workingBitmap.height
                        val refraction = scale.coerceAtLeast(0f)
                        val surface = dispersion.coerceAtLeast(0f)
                        // Skips the remap for degenerate one-pixel sizes, for arrays that are too
                        // small, or when both refraction and dispersion are zero.
                        if (glassW <= 1 || glassH <= 1 || workingPixels.size < glassW * glassH || outputPixels.size < glassW * glassH || (refraction <= 0f && surface <= 0f)) {
                            // Nothing to refract: keep the working bitmap as it is
                        } else {
                            // Rows are read with stride glassW, so pixel (x, y) is at y × glassW +
                            // x.
                            workingBitmap.getPixels(workingPixels, 0, glassW, 0, 0, glassW, glassH)
                            val cx = glassW * 0.5f
                            val cy = glassH * 0.5f
                            val glassRadius = min(cx, cy).coerceAtLeast(1f)
                            // For a 200×200 bitmap, glassRadius is 100; with dispersion 0.5 the
                            // edge band is 100 × (0.1 + 0.14) × 1.45 ≈ 34.8 pixels wide.
                            val edgeW = (glassRadius * (0.1f + surface * 0.28f) * 1.45f).coerceAtLeast(1f)

                            // Strength of the radial lens displacement
                            val convexStrength = refraction * glassRadius * 0.08f
                            // Strength of the push near the edges
                            val dispStrength = (surface * 0.22f + refraction * 0.12f) * glassRadius

                            // Remap every pixel through the displacement
                            for (y in 0 until glassH) {
                                for (x in 0 until glassW) {
                                    val idx = y * glassW + x
                                    // Works at pixel centres so the distances on either side of
                                    // the middle are symmetric.
                                    val px = x + 0.5f
                                    val py = y + 0.5f
                                    val distRight = glassW - px
                                    val distBottom = glassH - py

                                    val minX = min(px, distRight)
                                    val minY = min(py, distBottom)
                                    val distEdge = min(minX, minY)

                                    // Normal of the nearest edge
                                    val nx: Float; val ny: Float
                                    // Ties go to the horizontal edge; the normal points outward,
                                    // for example -1 on the left.
                                    if (minX <= minY) { nx = if (px <= distRight) -1f else 1f; ny = 0f }
                                    else { ny = if (py <= distBottom) -1f else 1f; nx = 0f }

                                    // Offset from the center, normalized to -1..1 per axis
                                    val uX = ((px - cx) / cx).coerceIn(-1f, 1f)
                                    val uY = ((py - cy) / cy).coerceIn(-1f, 1f)
                                    // Clamped so corners, where the sum reaches 2, get no lens
                                    // displacement.
                                    val rSq = (uX * uX + uY * uY).coerceIn(0f, 1f)

                                    // Radial lens displacement
                                    val directional = convexStrength * (1f - rSq)

                                    // Smoothstep falloff away from the nearest edge
                                    val tBlob = ((distEdge - 0f) / (edgeW - 0f)).coerceIn(0f, 1f)
                                    // Smoothstep: tBlob 0.5 gives 0.25 × 2 = 0.5, so the falloff
                                    // is 0.5.
                                    val blob = tBlob * tBlob * (3f - 2f * tBlob)
                                    val falloff = 1f - blob
                                    // Squaring the falloff concentrates the push at the border:
                                    // with dispStrength 23, tBlob 0.5 gives 23 × 0.25 = 5.75
                                    // pixels.
                                    val edgePush = dispStrength * falloff * falloff

                                    // Subtracting the outward normal samples further inside; with
                                    // refraction 1 and radius 100, uX 0.5 gives directional 8 ×
                                    // 0.75 = 6, so the sample moves 3 pixels toward the centre.
                                    val dx = px - uX * directional - nx * edgePush
                                    val dy = py - uY * directional - ny * edgePush

                                    // Truncates to a source pixel and clamps into the bitmap, so
                                    // no sample falls outside.
                                    val sx = dx.toInt().coerceIn(0, glassW - 1)
                                    val sy = dy.toInt().coerceIn(0, glassH - 1)
                                    // Reads from one array and writes to the other, so no pixel is
                                    // sampled after it has already been moved.
                                    outputPixels[idx] = workingPixels[sy * glassW + sx]
                                }
                            }
                            workingBitmap.setPixels(outputPixels, 0, glassW, 0, 0, glassW, glassH)
                        }

                        // Release old display bitmap
                        renderCache.maskBitmap?.let { it.recycleBitmap() }
                        // Records the inputs that the cache check compares on the next draw.
                        renderCache.scratchBitmap = sourceBitmap
                        renderCache.lastWidth = effectiveBlur
                        renderCache.lastScale = scale
                        renderCache.lastAlpha = dispersion
                        renderCache.lastTimestamp = timestamp.packedValue
                        renderCache.maskBitmap = workingBitmap
                        resultBitmap = workingBitmap
                    }

                    // Draws either the cached result or the one just computed.
                    this.drawBlurred(resultBitmap!!.asImageBitmap(), frame)
                }
                if (filter.tint.alpha > 0f) {
                    drawRect(color = filter.tint)
                }
            }
        }
    }

}
