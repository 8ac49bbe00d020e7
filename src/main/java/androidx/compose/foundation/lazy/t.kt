/*
 * Answers the item-provider interface r for a lazy list from the content b, the key-to-index map d
 * and the state a. A key comes from the map when the map has one for an index, and otherwise from
 * b. Equality and hash depend only on b, so two instances over equal content compare equal.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.b1
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as v1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

class t(
    @JvmField val a: LazyListState,
    @JvmField val b: p,
    @JvmField val c: f,
    @JvmField val d: v1,
) : r {

    override fun a(): androidx.compose.foundation.lazy.layout.l0 {
        return d
    }

    override fun b(key: Any): Int {
        return d.b(key)
    }

    /**
     * Never returns null: when b.b is null, androidx.collection.k.a is returned instead.
     */
    override fun c(): androidx.collection.x {
        val headers = this.b.b
        if (headers != null) {
            return headers
        }
        return androidx.collection.k.a
    }

    /**
     * Finds the interval holding the global index and converts it to a local one. For an interval
     * starting at 10, index 13 becomes 3 before the interval's type lambda runs.
     */
    override fun d(index: Int): Any? {
        val interval = b.j().b(index)
        val localIndex = index - interval.a
        return interval.c.type.invoke(localIndex)
    }

    override fun e(): f {
        return c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is t) {
            return false
        }
        val otherContent = other.b
        return this.b == otherContent
    }

    override fun f(index: Int, key: Any, composer: Composer?, changed: Int) {
        val restartComposer = composer!!.startRestartGroup(-462424778)
        // Each argument contributes a changed or a same bit: 4 or 2 for index, 32 or 16 for key,
        // 256 or 128 for this. The mask 0x93 keeps the three same bits and the force bit, so the
        // body is skipped only when all three are unchanged.
        val dirty = (if (restartComposer.changed(index)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(key)) 32 else 16) or
            (if (restartComposer.changed(this)) 256 else 128)
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            b1.a(
                key, index, a.s, composableLambda(restartComposer, -824725566, true, s(this, index)), restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The scope keeps the incoming changed flags, not dirty, together with this, index and
            // key.
            scope.d = renlaFen.presentation.helpers.autoVerticalPager.PagerLambdas(this, index, key, changed)
        }
    }

    override fun getItemCount(): Int {
        return b.j().b
    }

    override fun getKey(index: Int): Any {
        val key = d.a(index)
        if (key == null) {
            return b.k(index)
        }
        return key
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
