/*
 * Node element that copies a fraction and two optional integer states onto a y0 node, both when it
 * creates the node and when it updates an existing one.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.State
import androidx.compose.ui.node.j0

/**
 * Node element that hands the fraction [a] and the optional states [b] and [c] to its [y0] node.
 */
internal class w0(
    val a: Float,
    val b: State<Int>? = null,
    val c: State<Int>? = null
) : j0<y0>() {
    override fun a(): y0 =
        y0(0).also {
            it.o = a
            it.p = b
            it.q = c
        }

    /**
     * All three fields are reassigned so that a reused node matches this element.
     */
    override fun k(node: y0) {
        node.o = a
        node.p = b
        node.q = c
    }

    /**
     * Hash and equals use the same three fields. States compare by their own equality, so distinct
     * State instances make elements unequal.
     */
    override fun hashCode(): Int {
        var result = b?.hashCode() ?: 0
        result = 31 * result + (c?.hashCode() ?: 0)
        result = 31 * result + a.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? w0 ?: return false
        return a == otherModifierElement.a &&
            b == otherModifierElement.b &&
            c == otherModifierElement.c
    }
}
