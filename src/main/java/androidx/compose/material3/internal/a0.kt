/*
 * Supplies Compose with an e0 node holding an anchored draggable state, a function from IntSize
 * and a b_2 value to a Pair, and an orientation. create fills a fresh node, update overwrites the
 * same fields on a reused one, and equals and hashCode tell Compose when update must run.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

internal class a0<T>(
    val a: AnchoredDraggableState<T>,
    val b: Function2<androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.b_2, Pair<y<T>, T>>,
    val c: Orientation
) : ModifierNodeElement<e0<T>>() {
    override fun create(): e0<T> {
        val node = e0<T>(0)
        node.o = a
        node.p = b
        node.q = c
        return node
    }

    /**
     * Reassigns exactly what create sets, so a reused node ends up matching a fresh one.
     */
    override fun update(node: e0<T>) {
        node.o = a
        node.p = b
        node.q = c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is a0<*>) return false
        if (a != other.a) return false
        // The anchors function is compared by identity
        if (b !== other.b) return false
        return c == other.c
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }
}
