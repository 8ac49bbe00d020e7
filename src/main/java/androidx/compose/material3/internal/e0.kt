/*
 * Measures the child and derives drag anchors and a target from the measured size through p. When
 * the anchors change, it writes them into the state o. Placement is handed to a tag-0 d0, which
 * reads o and q when it runs. The flag r records that a pass with f1 true has run, and a2 resets
 * it.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable

/**
 * Layout node that recomputes the draggable state's anchors from the measured size and places the child at the current offset.
 */
class e0<T> : Modifier.c, androidx.compose.ui.node.w {
    /**
     * o, p and q must be set before the first measure; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var o: AnchoredDraggableState<T>
    lateinit var p: Function2<androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.b_2, Pair<y<T>, T>>
    lateinit var q: Orientation
    @JvmField
    var r: Boolean = false

    constructor() : super() {
        throw NullPointerException()
    }

    constructor(i: Int) : super()

    /**
     * Clearing r means the next measure recomputes the anchors even when f1 is true.
     */
    override fun a2() {
        r = false
    }

    override fun e(
        measureScope: androidx.compose.ui.layout.n0,
        measurable: androidx.compose.ui.layout.l0,
        constraints: Long,
    ): androidx.compose.ui.layout.m0 {
        val placeable = measurable.i0(constraints)
        // Anchors are recomputed on every pass unless f1 is true and r is already set. The first
        // pass with f1 true still recomputes them.
        if (!measureScope.f1() || !r) {
            val width = placeable.a
            // Width in the high 32 bits, height in the low 32 bits.
            val size = (placeable.b.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val pair = p.invoke(
                androidx.compose.ui.unit.n(size),
                androidx.compose.ui.unit.b_2(constraints)
            )
            val state = o
            val anchors = pair.first
            val target = pair.second
            // When the anchors change, they are stored. If mutex.f() returns true, the offset
            // moves to the target's position and mutex.d(null) runs in finally even if that
            // throws. If it returns false, the target goes to state.i instead.
            if (state.e() != anchors) {
                state.m.value = anchors
                val mutex = state.e.b
                val locked = mutex.f()
                if (locked) {
                    try {
                        val offsetHolder = state.n_2
                        val position = state.e().c(target)
                        // A NaN position skips the offset write and state.i(null), but
                        // state.h(target) still runs.
                        if (!position.isNaN()) {
                            g.b(offsetHolder, position)
                            state.i(null)
                        }
                        state.h(target)
                    } finally {
                        mutex.d(null)
                    }
                }
                if (!locked) {
                    state.i(target)
                }
            }
        }
        // Once f1 has been true, r stays set until a2 clears it.
        r = measureScope.f1() || r
        // The reported size equals the child's size, and the placement lambda captures this node
        // so it reads the current o and q.
        return androidx.compose.ui.layout.n0.H1(measureScope, placeable.a, placeable.b, d0(measureScope, 0, this, placeable))
    }
}
