/*
 * Wraps a single interaction source for a HoverableNode. create sets the source on a fresh node.
 * update swaps it only when it differs, and first calls tryEmitExit while the node still holds the
 * old source. Equality and hash depend only on that source.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

/**
 * [ModifierNodeElement] for hover interactions.
 *
 * @param interactionSource [MutableInteractionSource] handed to the created [HoverableNode]
 */
internal class HoverableElement(
    val interactionSource: MutableInteractionSource
) : ModifierNodeElement<HoverableNode>() {
    override fun create(): HoverableNode {
        return HoverableNode().also { it.interactionSource = interactionSource }
    }

    override fun update(node: HoverableNode) {
        node.apply {
            // If the source is unchanged, update does nothing to the node.
            if (interactionSource != this@HoverableElement.interactionSource) {
                tryEmitExit()
                interactionSource = this@HoverableElement.interactionSource
            }

        }
    }

    override fun hashCode(): Int {
        // Multiplying by 31 does not change which elements collide, and equal sources still give
        // equal hashes, as equals requires.
        return interactionSource.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false
        if (other.interactionSource != interactionSource) return false
        return true
    }
}
