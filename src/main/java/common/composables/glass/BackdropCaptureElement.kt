/*
 * Compose modifier element that creates a GlassLayerNode from a layer name, clip shape and filter,
 * then keeps that node in step when a new element replaces it. Compose calls update only when the
 * new element is unequal, and equals and hashCode compare all four values. A name change detaches
 * the node from its backdrop state and clears its cached result and render state. A filter-only
 * change adjusts the existing capture target's blur radius and asks for a deferred capture.
 */
package common.composables.glass

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

internal class BackdropCaptureElement(
    val layerName: String,
    val shape: Shape,
    val filter: LayerFilter,
) : ModifierNodeElement<GlassLayerNode>() {
    /**
     * Constant true, handed to the node as its clearOnEmpty flag.
     */
    val autoInvalidateOnMove = true

    override fun create(): GlassLayerNode = GlassLayerNode(layerName, shape, filter, autoInvalidateOnMove)

    override fun update(node: GlassLayerNode) {
        val nameChanged = node.layerName != layerName
        val shapeChanged = node.shape != shape
        val filterChanged = node.filter != filter
        val autoInvalidateChanged = node.clearOnEmpty != autoInvalidateOnMove
        val needsInvalidate = nameChanged || shapeChanged || filterChanged || autoInvalidateChanged

        // The old layer's target, keyed by layerId, is removed and all cached output is dropped so
        // nothing from the previous layer name is reused.
        if (nameChanged) {
            node.backdropState?.removeTarget(node.layerId)
            node.layerName = layerName
            node.backdropState = null
            node.cachedResult = null
            node.renderState.reset()
        }

        node.shape = shape
        node.filter = filter
        node.clearOnEmpty = autoInvalidateOnMove

        // Skipped after a rename because the node's backdrop state was just cleared.
        if (filterChanged && !nameChanged) {
            val state = node.backdropState
            if (state != null) {
                val captureState = state.targets[node.layerId]
                // This read comes after the new filter is assigned above.
                val newRadius = node.blurRadiusPx
                // Recapture only when the radius really differs, so an equal filter causes no
                // extra work.
                if (captureState != null && captureState.blurRadius != newRadius) {
                    captureState.blurRadius = newRadius
                    state.requestCapture(immediate = false)
                }
            }
        }

        if (needsInvalidate) {
            node.invalidateDraw()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackdropCaptureElement) return false
        return layerName == other.layerName &&
            shape == other.shape &&
            filter == other.filter &&
            autoInvalidateOnMove == other.autoInvalidateOnMove
    }

    /**
     * Combines the same four fields as equals so equal elements hash equally.
     */
    override fun hashCode(): Int {
        var result = layerName.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + autoInvalidateOnMove.hashCode()
        return result
    }

    override fun toString(): String =
        "BackdropCaptureElement(layerName=$layerName, shape=$shape, filter=$filter, autoInvalidateOnMove=$autoInvalidateOnMove)"
}
