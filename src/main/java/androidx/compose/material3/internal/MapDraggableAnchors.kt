/*
 * Holds a map from anchor keys to float positions and answers read-only queries on it: a key's
 * position, membership, the nearest key to a position overall or in one direction, and the least
 * and greatest positions. An empty map gives NaN for positions and null for keys.
 */
package androidx.compose.material3.internal

class MapDraggableAnchors<T>(
    val a: Map<T, Float>
) : y<T> {
    override fun c(anchor: T): Float {
        val value = this.a[anchor]
        return value ?: Float.NaN
    }

    override fun d(anchor: T): Boolean {
        return this.a.containsKey(anchor)
    }

    override fun b(position: Float): T? {
        // With anchors at 0 and 100, position 40 returns the key at 0; equal distances go to the
        // first entry met.
        val entry = this.a.entries.minByOrNull { kotlin.math.abs(position - it.value) }
        return entry?.key
    }

    override fun a(position: Float, searchUpwards: Boolean): T? {
        val entry = this.a.entries.minByOrNull {
            val distance = if (searchUpwards) {
                it.value - position
            } else {
                position - it.value
            }
            // Anchors on the wrong side of the position are never chosen first
            if (distance < 0.0f) Float.POSITIVE_INFINITY else distance
        }
        return entry?.key
    }

    override fun e(): Float {
        val min = this.a.values.minOrNull()
        return min ?: Float.NaN
    }

    override fun f(): Float {
        val max = this.a.values.maxOrNull()
        return max ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return this.a == other.a
    }

    override fun hashCode(): Int {
        return this.a.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors(${this.a})"
    }
}
