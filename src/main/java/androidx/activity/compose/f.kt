/*
 * Describes a back-handler entry, identified by its owner and its composite key. equals and
 * hashCode both use exactly these two fields, so equal instances always produce equal hashes.
 * toString renders them as "BackHandlerInfo(owner=…, compositeKey=…)".
 */
package androidx.activity.compose

import androidx.navigationevent.NavigationEventInfo
import BranoLio.ui.models.MiscHelpers

class f(
    @JvmField val compositeKey: Long,
    @JvmField val owner: Any,
) : NavigationEventInfo() {
    override fun toString(): String {
        return MiscHelpers.appendLongAndChar(
            StringBuilder("BackHandlerInfo(owner=").append(owner).append(", compositeKey="),
            compositeKey,
            ')',
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is f) return false

        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        // The owner hash and the key hash are combined with the usual multiplier of 31.
        result = 31 * result + compositeKey.hashCode()
        return result
    }
}
