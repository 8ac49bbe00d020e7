/*
 * Holds an optional interaction source, builds a FocusableNode from it in a, and passes it to an
 * existing node through m2 in k.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource as m
import androidx.compose.ui.node.j0

private class k0(@JvmField val a: m?) :
    j0<FocusableNode>() {
    override fun a() = FocusableNode(a)

    override fun k(node: FocusableNode) {
        node.m2(a)
    }

    /**
     * The hash follows only a, and a null a hashes to 0.
     */
    override fun hashCode(): Int {
        return a.hashCode()
    }

    /**
     * Two instances are equal when their sources are equal or both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is k0) return false

        if (a != other.a) return false

        return true
    }
}
