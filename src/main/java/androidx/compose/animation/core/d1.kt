package androidx.compose.animation.core

/**
 * Spec holding the floats [a] and [b] and an optional value [c]; [c] is converted to a vector
 * when a [v2] is created from it.
 */
class d1<T>(
    @JvmField val a: Float = 1.0f,
    @JvmField val b: Float = 1500.0f,
    @JvmField val c: T? = null
) : e0<T> {
    /**
     * When c is null no conversion runs and v2 receives null. Otherwise c is mapped through z.a().
     */
    override fun <V : n> a(z: z1<T, V>): v2<V> {
        return v2(
            a,
            b,
            c?.let { z.a().invoke(it) }
        )
    }

    /**
     * The cast only fixes the type parameter; equality compares a, b and c.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is d1<*>) return false
        @Suppress("UNCHECKED_CAST") other as d1<T>
        return other.a == a &&
            other.b == b &&
            other.c == c
    }

    /**
     * The hash uses the same three fields as equals, so equal specs hash alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (c?.hashCode() ?: 0)
        result = 31 * result + a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
