/*
 * A modifier node that draws a filtered backdrop behind its content. When the node is placed, it
 * takes a BackdropState from LocalBackdropState for its layer name. It registers a CaptureTarget
 * under its layerId, holding its window bounds and blur radius in pixels. If the capture source or
 * the crop geometry changed, it rebuilds the cropped result, and it requests captures as needed.
 * At draw time it reads that result under observation and passes it, with the filter, the shape
 * and its own graphics layer, to a drawer. Attach creates the id and the layer; detach and reset
 * unregister the target.
 */
package common.composables.glass

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import common.composables.glass.BackdropState.CapturedFrame
import common.composables.glass.BackdropState.CaptureTarget
import kotlin.math.roundToInt

class GlassLayerNode(
    var layerName: String,
    var shape: Shape,
    var filter: LayerFilter,
    var clearOnEmpty: Boolean,
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode, LayoutAwareModifierNode, ObserverModifierNode {

    /**
     * This is resolved on first placement and stays null if no LocalBackdropState value is
     * provided.
     */
    var backdropState: BackdropState? = null
    var graphicsLayer: GraphicsLayer? = null

    // Draw-time state handed to the backdrop drawer.
    val renderState = GlassRenderState()

    // Capture result passed to the drawer; null while none is available.
    var cachedResult: CapturedFrame? = null

    // Id of this layer within the backdrop state, assigned on attach.
    var layerId: Int = -1

    override fun onAttach() {
        // The counter is shared by all nodes, so each attached node gets its own key in a state's
        // targets map.
        layerId = BackdropState.nextLayerId.getAndIncrement()
        val layer = requireGraphicsContext().createGraphicsLayer()
        backdropDrawer.releaseLayer(layer)
        graphicsLayer = layer
    }

    override fun onDetach() {
        // The target is removed before the layer is released, so the state no longer holds this
        // id.
        backdropState?.removeTarget(layerId)
        graphicsLayer?.let { layer ->
            val context = requireGraphicsContext()
            val state = backdropState
            // When a state exists, the release goes through it, with the context's release passed
            // in as the callback.
            if (state != null) {
                state.releaseLayers(listOf(layer)) { context.releaseGraphicsLayer(it) }
            } else {
                context.releaseGraphicsLayer(layer)
            }
        }
        graphicsLayer = null
        renderState.reset()
        backdropState = null
    }

    /**
     * Unlike onDetach, this keeps graphicsLayer and layerId; it only drops the state link and the
     * cached result.
     */
    override fun onReset() {
        backdropState?.removeTarget(layerId)
        backdropState = null
        cachedResult = null
        renderState.reset()
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        updateBackdropLayer(coordinator = coordinates)
    }

    private fun updateBackdropLayer(coordinator: LayoutCoordinates) {
        val composer = localBackdropComposer
        // The state is fetched only while none is held, so a later change to layerName does not
        // switch states.
        if (backdropState == null) backdropState = composer?.getOrCreateState(layerName)

        // These bounds are in window coordinates: a 100x40 node at (10, 20) gives Rect(10, 20,
        // 110, 60).
        val bounds = Rect(coordinator.localToWindow(Offset.Zero), coordinator.size.toSize())

        backdropState?.let {
            // Register this layer's bounds and blur radius with the backdrop state.
            val target = it.captureTrigger
            val id = layerId
            val currentBlurRadiusInPx = blurRadiusPx
            val existing = it.targets[id]
            // If the target already exists with the same bounds and blur, all of this work is
            // skipped.
            if (existing == null || existing.bounds != bounds || existing.blurRadius != currentBlurRadiusInPx) {
                val isNewLayer = existing == null
                val blurChanged = existing != null && existing.blurRadius != currentBlurRadiusInPx
                val slot = existing ?: CaptureTarget(bounds, currentBlurRadiusInPx).also { created ->
                    it.targets[id] = created
                }
                val result = slot.result
                slot.bounds = bounds
                slot.blurRadius = currentBlurRadiusInPx
                val existingPres = result.value
                // Without a captured image or layer there is nothing to crop.
                val geometry = if (it.sourceImage == null && it.sourceLayer == null) null else
                    it.computeGeometry(bounds, it.captureOffset, it.captureSize, it.captureScale)
                // The existing result is kept only when it refers to the same source image and
                // layer objects and every geometry field is equal; otherwise a new one is created.
                val fresh = when {
                    geometry == null -> null
                    existingPres == null || existingPres.image !== it.sourceImage ||
                        existingPres.layer !== it.sourceLayer ||
                            existingPres.cropOffset != geometry.cropOffset || existingPres.cropSize != geometry.cropSize ||
                            existingPres.drawOffset != geometry.drawOffset ||
                            existingPres.drawOrigin != geometry.drawOrigin || existingPres.drawSize != geometry.drawSize ->
                        it.createResult(it.sourceImage, it.sourceLayer, geometry, slot.blurRadius)
                    else -> existingPres
                }
                // The old output image is recycled only when a different object replaces it.
                if (fresh !== existingPres) {
                    existingPres?.outputImage?.recycleImage()
                    result.value = fresh
                }
                // A new layer bumps captureTrigger and asks for a capture. A blur change only asks
                // for a capture. A change to the bounds alone reuses the current source.
                if (isNewLayer) {
                    target.intValue = target.intValue + 1
                    it.requestCapture(false)
                } else if (blurChanged) {
                    it.requestCapture(false)
                }
            }
            // This runs even when nothing changed, so a layer that has no result keeps requesting
            // captures while clearOnEmpty is set.
            if (clearOnEmpty && it.targets[layerId]?.result?.value == null) {
                // No result for this layer yet: ask for a capture.
                it.requestCapture(false)
            }
        }
    }

    override fun ContentDrawScope.draw() {
        val layer = layerName
        // A layer whose name is in either set draws only its content, without a backdrop.
        val inPopupCapture = activeLayerNames.get()?.contains(layer) == true ||
            pendingLayerNames.get()?.contains(layerName) == true
        if (inPopupCapture) {
            // Layer is excluded from the current pass: draw only the content.
            drawContent()
            return
        }

        // Reading the result inside observeReads means a later change to it calls
        // onObservedReadsChanged, which invalidates draw.
        observeReads { cachedResult = backdropState?.targets?.get(layerId)?.result?.value }
        val result = cachedResult
        if (result == null) {
            backdropState?.let {
                // A capture is requested only if there is no source and no capture is running or
                // queued, so each frame does not start a new one.
                if (it.sourceImage == null && it.sourceLayer == null &&
                    !it.isCapturing && it.captureJob?.isActive != true) {
                    it.requestCapture(false)
                }
            }
            // No current result: clear the render state before drawing.
            renderState.pendingDraw = null
            renderState.parameters.reset()
        }
        // When no state is held, the shared default backdropDrawer is used.
        val drawer = backdropState?.drawer() ?: backdropDrawer
        drawer.drawBackdrop(
            this,
            filter,
            shape,
            result,
            graphicsLayer,
            density,
            renderState,
        )
        // The content is drawn after the backdrop, so it sits on top of it.
        drawContent()
    }

    val blurRadiusPx: Int
        get() {
            // The result is 0 when the drawer has no blur. Otherwise it is intensity × 2 ×
            // density, rounded: 5f at density 2.75 gives 27.5, which rounds to 28.
            if (!(backdropState?.drawer() ?: backdropDrawer).hasBlur()) {
                return 0
            }
            val density = currentValueOf(LocalDensity).density
            return (filter.blurRadiusIntensity * 2f * density).roundToInt()
        }

    private val localBackdropComposer get() = currentValueOf(LocalBackdropState)

    override fun onObservedReadsChanged() {
        invalidateDraw()
    }
}
