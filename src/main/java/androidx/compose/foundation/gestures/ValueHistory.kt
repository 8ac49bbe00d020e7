/*
 * Pairs each added item with a float, stored in an array starting at five NaN slots, grown two
 * past need.
 */
package androidx.compose.foundation.gestures

class ValueHistory<T> {
    val items = ArrayList<T>()
    var values = FloatArray(5) { Float.NaN }

    fun add(item: T, value: Float) {
        items.add(item)
        if (values.size < items.size) {
            values = values.copyOf(items.size + 2)
        }
        values[items.size - 1] = value
    }
}
