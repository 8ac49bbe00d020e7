/*
 * Modifier element that creates a q0 node holding a q action and, on update, stores the new action
 * in the existing node.
 */
package androidx.compose.material3.internal

import androidx.compose.ui.node.ModifierNodeElement

class r0(
    val action: q
) : ModifierNodeElement<q0>() {

    override fun create(): q0 {
        return q0(this.action)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is r0) {
            // Equality uses action identity, so a different q instance counts as a change.
            return this.action === other.action
        }
        return false
    }

    override fun hashCode(): Int {
        return this.action.hashCode()
    }

    override fun update(node: q0) {
        node.action = this.action
        androidx.compose.ui.node.f.f(node).M()
    }
}
