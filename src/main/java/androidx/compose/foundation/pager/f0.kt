/*
 * Supplies pages to a lazy layout. The item count and fallback keys come from the interval content
 * b, and the key map c turns indices into keys and keys back into indices. Each page is composed
 * by running its interval's item lambda with the index local to that interval.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.pager

import androidx.compose.foundation.lazy.layout.b1
import androidx.compose.foundation.lazy.layout.i0
import androidx.compose.foundation.lazy.layout.v
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as v1
import androidx.compose.runtime.Composable

class f0(
    val a: PagerState,
    b: d0,
    val c: v1,
) : i0 {

    val b: v<t> = b

    override val itemCount: Int
        get() = b.j().b

    /**
     * Uses the key from map c when it has one for this index; otherwise b.k supplies a fallback
     * key.
     */
    override fun getKey(index: Int): Any = c.a(index) ?: b.k(index)

    @Composable
    override fun f(index: Int, stableKey: Any) {
        b1.a(
            stableKey,
            index,
            a.z,
        ) {
            b.withInterval(index) { localIndex, content ->
                content.item(PagerScopeImpl, localIndex)
            }
        }
    }

    override fun b(key: Any): Int = c.b(key)

    /**
     * Equality and hashCode depend only on b, so providers with the same content compare equal
     * even when their state or key map differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is f0) return false

        val b = other.b

        return this.b == b
    }

    override fun hashCode(): Int = b.hashCode()
}
