/*
 * Draws a previously captured backdrop frame behind a node, either through a glass shader effect
 * or as a half-resolution blur with an optional tint. updateLayer starts a capture session on
 * BackdropState and captures into a graphics layer. drawBackdrop then records a second layer from
 * the captured frame, using drawCapturedFrame to place it, and attaches a render effect taken from
 * GlassRenderState. The GlassRenderState instance is shared between calls and caches the last
 * frame, target size, corner radii and render effect, so repeated draws skip re-recording and
 * recomputing when nothing has changed.
 */
package common.composables.glass

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import kotlin.math.roundToInt

internal object GlassBackdropEffect : BackdropDrawer {
    /**
     * Only switches the layer to offscreen compositing; the layer is not otherwise touched here.
     */
    override fun releaseLayer(layer: GraphicsLayer) {
        layer.compositingStrategy = CompositingStrategy.Offscreen
    }

    override fun canDraw(state: BackdropState): Boolean = true
    override fun isDirty() = false
    override fun hasBlur() = false

    /**
     * Maps the captured layer into this scope in five steps: move to drawOrigin, clip to drawSize,
     * shift by drawOffset, scale by 1/scale, then shift by -cropOffset. A layer point p therefore
     * lands at (p - cropOffset) / scale past the offset. For example, with scale 2 and cropOffset
     * (100, 50), layer point (300, 50) lands at (100, 0). Every step is undone in a finally block
     * in reverse order, so the caller's canvas is left as it was even if drawLayer throws.
     */
    @JvmStatic
    fun DrawScope.drawCapturedFrame(frame: BackdropState.CapturedFrame) {
        val capturedLayer = frame.layer ?: return
        // The floor keeps the inverse scale finite; a scale of 0 becomes 0.001, which gives an
        // inverse of 1000.
        val scaleValue = frame.scale.coerceAtLeast(0.001f)
        // drawOrigin is used as a translation offset, not as a size.
        val imageSize = frame.drawOrigin
        val width = imageSize.x
        val height = imageSize.y
        // A bare transform with no canvas save, so only the exact negative translate at the outer
        // finally undoes it.
        drawContext.transform.translate(width, height)

        try {
            val sizeValue = frame.drawSize
            val sizeWidth = sizeValue.width.toFloat()
            val sizeHeight = sizeValue.height.toFloat()
            // The canvas save here pairs with the restore that drops the clip, and
            // drawContext.size is put back next to that restore.
            val save = drawContext.size
            drawContext.canvas.save()
            try {
                // The clip is set before the offset translate, so it stays fixed at the drawSize
                // rectangle while the content moves inside it.
                drawContext.transform.clipRect(
                    0f,
                    0f,
                    sizeWidth,
                    sizeHeight,
                    ClipOp.Intersect
                )
                val offsetValue = frame.drawOffset
                val offsetX = offsetValue.x
                val offsetY = offsetValue.y
                drawContext.transform.translate(
                    offsetX,
                    offsetY
                )
                try {
                    // The captured layer is stored at capture scale, so it is shrunk back by the
                    // inverse.
                    val inverseScale = 1f / scaleValue
                    val save2 = drawContext.size
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.scale(
                            inverseScale,
                            inverseScale,
                            Offset.Zero
                        )
                        // The translate comes after the scale, so cropOffset is in layer pixels
                        // and that layer point ends up at the local origin.
                        val pivotX = frame.cropOffset.x.toFloat()
                        val pivotY = frame.cropOffset.y.toFloat()
                        drawContext.transform.translate(
                            -pivotX,
                            -pivotY
                        )
                        try {
                            drawLayer(capturedLayer)
                        } finally {
                            drawContext.transform.translate(
                                pivotX,
                                pivotY
                            )
                        }
                    } finally {
                        drawContext.canvas.restore()
                        drawContext.size = save2
                    }
                } finally {
                    drawContext.transform.translate(
                        -offsetX,
                        -offsetY
                    )
                }
            } finally {
                drawContext.canvas.restore()
                drawContext.size = save
            }
        } finally {
            drawContext.transform.translate(
                -width,
                -height
            )
        }
    }

    /**
     * Does nothing until both a captured frame and a layer exist. The glass branch and the blur
     * branch are chosen by the type of the filter.
     */
    override fun drawBackdrop(
        scope: ContentDrawScope,
        filter: LayerFilter,
        shape: Shape,
        result: BackdropState.CapturedFrame?,
        layer: GraphicsLayer?,
        density: Float,
        drawCache: GlassRenderState,
    ) = with(scope) {
        if (result == null || layer == null) return@with

        val glassFilter = filter as? LayerFilter.Glass
        val blurFilter = filter as? LayerFilter.Blur

        // Blur-only backdrops are recorded at half resolution.
        val effectiveScale = 0.5f.takeIf { blurFilter != null } ?: 1f

        // For example, a blur over a 301x200 node records a 151x100 layer, since 150.5 rounds up.
        // The floor of 1 keeps a zero-size node from recording an empty layer.
        val targetWidth =
            (size.width * effectiveScale).roundToInt().coerceAtLeast(1)
        val targetHeight =
            (size.height * effectiveScale).roundToInt().coerceAtLeast(1)

        val targetOffset = IntSize(targetWidth, targetHeight)

        // Re-records only when the frame object differs by identity or the packed target size
        // changed. A new frame object always forces a new recording.
        if (drawCache.pendingDraw !== result || drawCache.lastOffset != targetOffset.packedValue) {
            // The frame is drawn scaled by effectiveScale, so a full-size frame fits the half-size
            // layer in blur mode.
            layer.record(
                targetOffset,
                { scale(effectiveScale, effectiveScale, Offset.Zero) { drawCapturedFrame(result) } }
            )

            drawCache.pendingDraw = result
            drawCache.lastOffset = targetOffset.packedValue
        }

        if (glassFilter != null) {
            // Here effectiveScale is always 1, because a Glass filter leaves blurFilter null. An
            // intensity of 5 at density 2.75 gives a radius of 27.5 px.
            val blurRadius = glassFilter.blurRadiusIntensity * 2f * density

            val currentSize = size
            val currentLayoutDirection = layoutDirection

            // Corner radii are recomputed only when the shape, size, layout direction or density
            // changes. Density is stored in lastScale.
            val cornerRadii =
                if (shape != drawCache.cachedPaint ||
                    currentSize != drawCache.lastSize ||
                    currentLayoutDirection != drawCache.layoutDirection ||
                    scope.density != drawCache.lastScale
                ) {
                    val outline =
                        shape.createOutline(
                            currentSize,
                            currentLayoutDirection,
                            this
                        )
                    // Only rounded outlines give radii, using the smaller axis of each corner, so
                    // an elliptical 20x12 corner becomes 12. Any other outline gets zero radii.
                    val radii = if (outline is Outline.Rounded) {
                        val rl = outline.roundRect
                        GlassCornerRadii(
                            min(
                                rl.topLeftCornerRadius.x,
                                rl.topLeftCornerRadius.y
                            ),
                            min(
                                rl.topRightCornerRadius.x,
                                rl.topRightCornerRadius.y
                            ),
                            min(
                                rl.bottomRightCornerRadius.x,
                                rl.bottomRightCornerRadius.y
                            ),
                            min(
                                rl.bottomLeftCornerRadius.x,
                                rl.bottomLeftCornerRadius.y
                            )
                        )
                    } else {
                        GlassCornerRadii.ZERO
                    }
                    // These fields are the keys the condition above compares against on the next
                    // draw.
                    drawCache.cornerRadii = radii
                    drawCache.cachedPaint = shape
                    drawCache.lastSize = currentSize
                    drawCache.layoutDirection = currentLayoutDirection
                    drawCache.lastScale = scope.density
                    drawCache.cornerRadii
                } else {
                    drawCache.cornerRadii
                }

            drawCache.updateUniforms(
                glassFilter,
                size.width,
                size.height,
                cornerRadii
            )

            val backdropPaint = drawCache.shaderWithBlur(blurRadius)

            // The effect is assigned once, and again only when the cache hands back a different
            // object. The dirty flag marks that an effect has already been set.
            if (!drawCache.dirty || drawCache.cachedLayerPaint !== backdropPaint) {
                layer.renderEffect = backdropPaint
                drawCache.cachedLayerPaint = backdropPaint
                drawCache.dirty = true
            }
            drawLayer(layer)
        } else {
            // The radius is scaled by 0.5 to match the half-resolution layer. An intensity of 10
            // at density 2 gives 20 px in the layer, which covers about 40 screen px after the
            // upscale below.
            val backdropPaint =
                drawCache.blurEffect(
                    blurFilter!!.blurRadiusIntensity * 2f * density * effectiveScale
                )

            if (!drawCache.dirty || drawCache.cachedLayerPaint !== backdropPaint) {
                layer.renderEffect = backdropPaint
                drawCache.cachedLayerPaint = backdropPaint
                drawCache.dirty = true
            }
            // This is the inverse of the record scale, so the half-size layer is stretched back to
            // full size, here by 2.
            val scaleValue = 1f / effectiveScale
            val previous = drawContext
            val save = previous.size
            previous.canvas.save()
            try {
                previous.transform.scale(
                    scaleValue,
                    scaleValue,
                    Offset.Zero
                )
                drawLayer(layer)
            } finally {
                previous.canvas.restore()
                previous.size = save
            }
            // The tint is drawn over the whole node after the blurred layer and is skipped when
            // fully transparent.
            if (blurFilter.tint.alpha > 0f) {
                drawRect(blurFilter.tint)
            }
        }
    }

    /**
     * The size is a packed value that is passed straight to startCapture.
     */
    override fun updateLayer(state: BackdropState, layer: GraphicsLayer, size: Long) {
        val session = state.startCapture(size)
        try {
            state.capture(layer, session)
        } catch (e: Exception) {
            state.activeCapture = null
            state.isCapturing = false
        }
    }
}
