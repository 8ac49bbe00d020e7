/*
 * Holds a composition record: a bit-flag word, the owner it reports invalidations to, an anchor, a
 * content lambda, and the objects and derived states it observed. Invalidation calls go through
 * owner and do nothing once release has cleared it. ScopeRebinder walks anchors in a SlotWriter
 * and points every ComposerSlot it finds in those groups at a new owner. The companion compares a
 * derived state with a recorded value.
 */
package androidx.compose.runtime

import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter

class ComposerSlot(scope: g2?) : c2 {
    @JvmField
    var flags: Int = 0

    @JvmField
    var owner: g2? = null

    @JvmField
    var anchor: Anchor? = null

    @JvmField
    var content: ((Composer, Int) -> Unit)? = null
    @JvmField
    var observedObjects: androidx.collection.e0<Any>? = null
    @JvmField
    var pendingDerivedStates: androidx.collection.h0<DerivedState<*>, Any?>? = null
    @JvmField
    var instanceKey: Int = 0

    init {
        owner = scope
    }

    /**
     * False without an owner, whatever the anchor holds. Otherwise it is what anchor.a() reports,
     * and false when no anchor is set.
     */
    val isAnchored: Boolean
        get() {
            owner ?: return false
            return anchor?.a() ?: false
        }

    /**
     * Without an owner the result is InvalidationResult.IGNORED, so a released record reaches no
     * composition.
     */
    fun invalidateWithValue(value: Any?): InvalidationResult {
        return owner
            ?.n(this, value)
            ?: InvalidationResult.IGNORED
    }

    /**
     * owner.a() must run before owner is cleared, since afterwards there is no reference to call.
     * flags, anchor and instanceKey are left as they are.
     */
    fun release() {
        owner?.a()
        owner = null
        observedObjects = null
        pendingDerivedStates = null
        content = null
    }

    fun setBit256(value: Boolean) {
        flags = if (value) {
            flags or 256
        } else {
            flags and 256.inv()
        }
    }

    fun setBit8(value: Boolean) {
        flags = if (value) {
            flags or 8
        } else {
            flags and 8.inv()
        }
    }

    fun setBit32(value: Boolean) {
        flags = if (value) {
            flags or 32
        } else {
            flags and 32.inv()
        }
    }

    fun setBit1024(value: Boolean) {
        flags = if (value) {
            flags or 1024
        } else {
            flags and 1024.inv()
        }
    }

    fun setBit512(value: Boolean) {
        flags = if (value) {
            flags or 512
        } else {
            flags and 512.inv()
        }
    }

    override fun invalidate() {
        owner?.n(this, null)
    }

    fun setBit128(invalid: Boolean) {
        flags = if (invalid) {
            flags or 128
        } else {
            flags and 128.inv()
        }
    }

    /**
     * Only ever sets bit 1; no method here clears it.
     */
    fun setDefaultFlag() {
        flags = flags or 1
    }

    fun setContent(useV2NewStart: (Composer, Int) -> Unit) {
        content = useV2NewStart
    }

    object ScopeRebinder {

        @JvmStatic
        fun rebindScopes(writer: SlotWriter, anchors: List<GapAnchor>, owner: g2) {
            if (anchors.isEmpty()) return
            for (i in anchors.indices) {
                val anchor = anchors[i]
                val group = writer.e(anchor)
                val slotIndex = writer.X(writer.u(group), writer.a)
                val groupInfo = writer.a

                // The first slot of the group is read only when slotIndex lies below the bound
                // computed from the following group (group + 1); otherwise Composer.Empty is used.
                // The safe cast then leaves such groups, and any value that is not a ComposerSlot,
                // unchanged.
                val grouped = if (slotIndex < writer.i(writer.u(group + 1), groupInfo)) {
                    writer.b[writer.j(slotIndex)]
                } else {
                    Composer.Empty
                }

                (grouped as? ComposerSlot)?.owner = owner
            }
        }

    }

    companion object {

        @JvmStatic
        fun hasChangedDerivedState(dState: DerivedState<*>, records: androidx.collection.h0<DerivedState<*>, Any?>): Boolean {
            return !(dState.a() ?: g.b)
                .a(dState.H().f, records.d(dState))
        }
    }
}
