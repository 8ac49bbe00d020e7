/*
 * Adapts layoutInfo to the h interface by reading its h() item list: edge overflow, counts, keys,
 * sizes and indices all come from that list, and prefetch requests are forwarded to prefetchScope.
 * Both lateinit fields must be assigned before any call.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.d1
import androidx.compose.foundation.lazy.layout.h

class k : h {

    lateinit var layoutInfo: a0

    lateinit var prefetchScope: i0

    /**
     * Shows how far the first item starts before the edge. An offset of -30 with e() of 10 sums to
     * -20 and returns 20, while any non-negative sum clamps to 0. first() throws on an empty list,
     * which callers can check with a().
     */
    override fun l(): Int {
        val firstItem = layoutInfo.h().first()
        val min = (firstItem.offset + layoutInfo.e()).coerceAtMost(0)
        return kotlin.math.abs(min)
    }

    override fun m(): Int {
        val lastItem = layoutInfo.h().last()
        // With no clamp, abs also turns a gap before the end into a positive count.
        val overflow = lastItem.offset + lastItem.size + layoutInfo.f() - layoutInfo.i()
        return kotlin.math.abs(overflow)
    }

    override fun d(): Int = layoutInfo.d()

    /**
     * Returns -1 when d() is zero, so callers never get an index below -1.
     */
    override fun f(): Int = if (d() == 0) -1 else d() - 1

    override fun e(): Int = androidx.compose.foundation.gestures.snapping.f.a(layoutInfo)

    override fun a(): Boolean = layoutInfo.h().isNotEmpty()

    override val density get() = (layoutInfo as? d0)?.i

    override fun n(index: Int): Any = layoutInfo.h()[index].key

    override fun j(index: Int): Int = index

    override fun c(index: Int): Int = layoutInfo.h()[index].size

    override fun h(index: Int): Int = layoutInfo.h()[index].index

    override fun g(): Int = layoutInfo.h().first().index

    override fun k(): Int = layoutInfo.h().last().index

    override fun i(): Int = layoutInfo.h().size

    /**
     * Wraps onPrefetchFinished in j(..., 0) and returns a one-element list holding the request
     * from prefetchScope.a.
     */
    override fun b(
        index: Int,
        onPrefetchFinished: (Int, Int) -> Unit
    ): List<d1.b_2> =
        listOf(prefetchScope.a(index, androidx.compose.foundation.lazy.j(onPrefetchFinished, 0)))
}
