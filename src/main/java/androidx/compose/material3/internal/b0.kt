/*
 * Builds and refreshes a g0 node holding a gestures h state, a function producing a Pair with a
 * foundation a0 value, and an orientation. The constructor takes orientation before the function,
 * but create and update store them in the same o, p, q slots, and equality compares the function
 * by identity.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

internal class b0<T>(
    val a: androidx.compose.foundation.gestures.h<T>,
    val c: Orientation,
    val b: Function2<androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.b_2, Pair<androidx.compose.foundation.gestures.a0<T>, T>>
) : ModifierNodeElement<g0<T>>() {
    override fun create(): g0<T> {
        val node = g0<T>(0)
        node.o = a
        node.p = b
        node.q = c
        return node
    }

    override fun update(node: g0<T>) {
        node.o = a
        node.p = b
        node.q = c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is b0<*>) return false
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
