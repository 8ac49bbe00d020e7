package androidx.compose.foundation.lazy

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.e1
import kotlin.math.abs

// R8-merged library lambdas that stood in q0 (moved unchanged; the served library jars hold them).
class q0LibraryLambdas(val b: Any, val a: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val state = b as LazyListState
                val observerScope = state.r
                val scrollObserver = state.a
                val notifyObserver = state.k
                // The drag delta is negated, so the returned value is negated again to report
                // consumption in the caller's sign.
                var distance = -(p1 as Float)
                var consumed = 0f
                // Scrolling backward is accepted only when state.b() is true, and forward only
                // when state.d() is true. Otherwise consumed stays 0 and the whole drag is handed
                // back to the caller.
                if ((!(distance < 0f) || state.b()) && (!(distance > 0f) || state.d())) {
                    // The pending scroll h_3 should start each drag within half a pixel of zero. A
                    // larger leftover means an earlier drag did not settle, and it is reported
                    // through d.c.
                    if (!(abs(state.h_3) <= 0.5f)) {
                        androidx.compose.foundation.internal.d.c("entered drag with non-zero pending scroll")
                    }
                    state.d_3 = true
                    state.h_3 += distance
                    // Only whole pixels can be applied, so sub-half-pixel amounts stay in h_3 and
                    // accumulate across drags. For example, three drags of 0.2 reach 0.6, which
                    // rounds to 1.
                    if (abs(state.h_3) > 0.5f) {
                        val pending = state.h_3
                        // Math.round maps 0.6 to 1 and -0.6 to -1, so a step of at least one pixel
                        // is attempted in the drag's direction.
                        val intDelta = Math.round(pending)
                        // A fast path tries to shift the current measure result by intDelta
                        // without a remeasure. A null result means the shift is impossible and a
                        // full remeasure is needed.
                        var scrolled: d0? = (state.f.value as d0).j(intDelta, !state.b)
                        if (scrolled != null) {
                            // When an approach-layout result exists, it must shift too. If it
                            // cannot, the main shift is abandoned as well so both stay consistent
                            // and the remeasure path is taken.
                            val approach = state.c
                            if (approach != null) {
                                val scrolledApproach = approach.j(intDelta, true)
                                if (scrolledApproach != null) {
                                    state.c = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.g(scrolled, state.b, true)
                            // Writing w invalidates observers so the shifted layout is picked up.
                            state.w.value = Unit
                            // g is expected to lower h_3 by what it applied, so pending minus the
                            // new h_3 is the distance scrolled in this step.
                            val delta = pending - state.h_3
                            if (notifyObserver) {
                                scrollObserver.c(observerScope, delta, scrolled)
                            }
                        } else {
                            // Without a fast shift, l_2 is asked to remeasure, and the layout info
                            // reported is whatever j() returns now.
                            state.l_2?.f()
                            val delta = pending - state.h_3
                            val layoutInfo = state.j()
                            if (notifyObserver) {
                                scrollObserver.c(observerScope, delta, layoutInfo)
                            }
                        }
                    }
                    // a pending remainder above half a pixel is not consumed by this drag
                    if (!(abs(state.h_3) <= 0.5f)) {
                        // The unapplied remainder is subtracted from the consumed distance and h_3
                        // is cleared, so the next drag starts from zero. For example, with
                        // distance -10 and h_3 -0.7, consumed becomes -9.3.
                        distance -= state.h_3
                        state.h_3 = 0f
                    }
                    consumed = distance
                }
                -consumed
            }

            1 -> {
                val manager = b as androidx.compose.foundation.text.selection.r
                (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).a(
                    androidx.compose.foundation.text.selection.g0.c,
                    androidx.compose.foundation.text.selection.f0(
                        Handle.Cursor,
                        manager.a(),
                        SelectionHandleAnchor.Middle,
                        true
                    )
                )
                Unit
            }

            2 -> {
                val receiver = b as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val node = (p1 as e1) as ParentSemanticsNode
                node.p = true
                node.o.invoke(receiver)
                // The semantics of the owning node are invalidated after the node's own block has
                // been applied to the receiver.
                androidx.compose.ui.node.f.f(node).M()
                // Returning false lets traversal continue past this node.
                false
            }

            3 -> {
                // True only for keys absent from the set returned by c().
                with(b as androidx.navigation.NavDeepLink) { !c().contains(p1 as String) }
            }

            4 -> {
                with(b as androidx.navigationevent.compose.h) {
                    this.a.value = p1 as androidx.navigationevent.j
                }
                Unit
            }

            else -> null
        }
    }
}
