/*
 * Value object pairing a composite key with an owner. Two instances are equal exactly when both
 * the owner (compared by equals) and the key match. The hash combines both, so key 5 with an owner
 * hashing to 2 gives 5 + 2 * 31 = 67.
 */
package androidx.activity.compose

import BranoLio.ui.models.StringBuilderHelper

class PredictiveBackHandlerInfo(
    @JvmField val compositeKey: Long,
    @JvmField val owner: Any
) : androidx.navigationevent.g() {

    override fun toString(): String {
        val sb = StringBuilder("PredictiveBackHandlerInfo(owner=")
        sb.append(owner)
        sb.append(", compositeKey=")
        return StringBuilderHelper.appendAndClose(sb, compositeKey, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PredictiveBackHandlerInfo) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        return compositeKey.hashCode() + (owner.hashCode() * 31)
    }
}
