/*
 * Walks one grid line's items and asks the state's prefetch state to schedule each one, collecting
 * the handles it returns. Each scheduled item gets a branch-0 s0 callback. All of these callbacks
 * share one counter and the line's item list, so invoking them advances a single count toward the
 * line's item count.
 */
package androidx.compose.foundation.lazy.grid

import kotlin.jvm.internal.Ref

class t0(
    @JvmField val a: LazyGridState,
) {
    /**
     * Schedules prefetching of every item on the given line, without observing snapshot reads.
     * @return the handles returned for the scheduled items.
     */
    fun a(lineIndex: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = this.a
        // The current snapshot and its read observer are kept before switching, so the finally
        // block can restore them even if scheduling throws.
        val current = androidx.compose.runtime.snapshots.h.a_2.a()
        val readObserver: Function1<Any, Unit>? = if (current != null) current.e() else null
        val previous = androidx.compose.runtime.snapshots.h.a_2.b(current)
        try {
            // The layout result is read from c when b is set, and otherwise from the mutable state
            // e. With no result, the method returns an empty list.
            val result = if (state.b) state.c else state.e.value as f0?
            if (result != null) {
                val counter = Ref.IntRef()
                // Starting at 1 means the counter reaches the line size after one fewer callback:
                // with four items it reaches 4 after three invocations.
                counter.element = 1
                val lineItems: List<Pair<Int, androidx.compose.ui.unit.b_2>> = result.k.invoke(lineIndex)
                val size = lineItems.size
                for (index in 0 until size) {
                    val pair = lineItems[index]
                    val prefetchState = state.o
                    // The item index and pair.second.a go first, and the third argument is always
                    // false here.
                    handles.add(
                        prefetchState.a(pair.first, pair.second.a, false, s0(null, counter, lineItems, lineIndex, result))
                    )
                }
            }
        } finally {
            androidx.compose.runtime.snapshots.h.a_2.d(current, previous, readObserver)
        }
        return handles
    }
}
