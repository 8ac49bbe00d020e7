/*
 * Describes an anchored-drag modifier as an immutable element: create builds an
 * AnchoredDraggableNode and copies state, orientation and listener into it, while update pushes a
 * newer element's values onto an existing node. equals and hashCode both cover all four
 * constructor fields, so elements that compare equal also hash equally.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.node.ModifierNodeElement

internal class AnchoredDraggableElement<T>(
    val state: h<T>,
    val orientation: Orientation,
    val enabled: Boolean,
    val dragFinishedListener: f0?,
) : ModifierNodeElement<AnchoredDraggableNode<T>>() {

    override fun create(): AnchoredDraggableNode<T> {
        val node = AnchoredDraggableNode<T>(f.a, enabled, null, orientation)
        node.J = state
        node.K = orientation
        node.L = dragFinishedListener
        return node
    }

    override fun update(node: AnchoredDraggableNode<T>) {
        node.L = dragFinishedListener
        var changed = false
        // Replacing the state also calls E2 with the current listener and sets changed, which B2
        // receives as its last argument together with the new orientation.
        if (node.J != state) {
            node.J = state
            node.E2(dragFinishedListener)
            changed = true
        }
        if (node.K != orientation) {
            node.K = orientation
            changed = true
        }
        node.B2(node.r_3, enabled, null, orientation, changed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredDraggableElement<*>) return false

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (dragFinishedListener != other.dragFinishedListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // 28629151 is 31^5
        result *= 28629151
        result += dragFinishedListener?.hashCode() ?: 0
        return result
    }
}
