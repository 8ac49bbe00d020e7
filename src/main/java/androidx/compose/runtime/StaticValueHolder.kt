/*
 * Holds a fixed value that a returns unchanged whatever w1 it is given. Equality and hash code
 * depend only on the held value.
 */
package androidx.compose.runtime

class StaticValueHolder<T>(@JvmField val value: T) : j3<T> {
    override fun a(w: w1): T = value

    override fun toString() = "StaticValueHolder(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticValueHolder<*>) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
