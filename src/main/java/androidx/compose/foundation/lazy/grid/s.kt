/*
 * Adapts a lazy grid's state and content to the interface p. Keys map to indexes through c, while
 * content types and the item count come from b. f composes one item inside its own restart group.
 * Equality and hashing depend on b alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.b1
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as v1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

class s(
    @JvmField val a: LazyGridState,
    @JvmField val b: n,
    @JvmField val c: v1
) : p {

    override fun a(): androidx.compose.foundation.lazy.layout.l0 = c

    override fun b(key: Any): Int {
        return c.b(key)
    }

    override fun c(): androidx.collection.x = androidx.collection.k.a

    // Content type of the item, looked up within its interval.
    override fun d(index: Int): Any? {
        // For example, if interval.a is 10 and index is 13, the type function receives 3.
        val interval = b.j().b(index)
        val localIndex = index - interval.a
        return interval.c.getType().invoke(localIndex)
    }

    /**
     * Only b decides equality, matching hashCode, so two instances over the same b but different a
     * or c are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is s) return false
        return b == other.b
    }

    override fun f(index: Int, key: Any, composer: Composer?, changed: Int) {
        // composer!! throws when composer is null, so callers must always pass one.
        val restartComposer = composer!!.startRestartGroup(1493551140)
        // Each argument contributes one of two bits: index gives 4 if changed else 2, key gives 32
        // or 16, and this gives 256 or 128. All are ORed with the caller's flags.
        val dirty = (if (restartComposer.changed(index)) 4 else 2) or changed or
                (if (restartComposer.changedInstance(key)) 32 else 16) or
                (if (restartComposer.changed(this)) 256 else 128)
        // Mask 0x93 keeps bits 0, 1, 4 and 7; the result equals 146 only when all three report
        // unchanged and bit 0 is clear. For example, 2|16|128 with changed 0 gives 146 and may
        // skip, while a changed index gives 4, so the result is 144 and the body runs.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The last argument shifts the key bits down by 3 and the index bits up by 3, so 16
            // becomes 2 and 2 becomes 16, then adds 0xc00.
            b1.a(
                key,
                index,
                a.q_2,
                composableLambda(restartComposer, 726189336, true, q(index, 0, this)),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, it stores an object built from this, index, key
        // and the caller's original changed value, not dirty.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.d = r(this, index, key, changed)
        }
    }

    override fun g(): p0 {
        return b.a
    }

    override val itemCount: Int get() = b.j().b

    /**
     * c is tried first; b.k(index) is used only when c.a returns null.
     */
    override fun getKey(index: Int): Any = c.a(index) ?: b.k(index)

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
