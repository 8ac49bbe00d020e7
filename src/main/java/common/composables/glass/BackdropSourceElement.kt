/*
 * Builds a GlassBackdropModifier for a layer name; on update, a changed name releases the node's
 * current backdrop state and clears it, so a state for the new name gets resolved.
 */
package common.composables.glass

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that registers a backdrop source layer under [layerName].
 */
internal data class BackdropSourceElement(
    val layerName: String,
) : ModifierNodeElement<GlassBackdropModifier>() {

    override fun create(): GlassBackdropModifier = GlassBackdropModifier(layerName)

    override fun update(node: GlassBackdropModifier) {
        if (node.backdropKey != layerName) {
            node.backdropState?.release()
            node.backdropKey = layerName
            node.backdropState = null
        }
    }
}
