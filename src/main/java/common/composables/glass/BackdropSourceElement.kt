package common.composables.glass

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that registers a backdrop source layer under [layerName].
 */
private data class BackdropSourceElement(
    val layerName: String,
) : ModifierNodeElement<BackdropSourceNode>() {

    override fun create(): BackdropSourceNode = BackdropSourceNode(layerName)

    /**
     * On a layer name change, the old state's source is cleared and the state dropped so the node
     * looks up the state for the new name.
     */
    override fun update(node: BackdropSourceNode) {
        if (node.layerName != layerName) {
            node.backdropState?.clearSource()
            node.layerName = layerName
            node.backdropState = null
        }
    }
}
