package androidx.compose.animation.core

/** Wraps the spec [a] together with the long [b] and passes both on to [f1]. */
class e1<T>(a: e0<T>, @JvmField val b: Long) : g<T> {
    /**
     * The spec is received as e0<T> but stored as g<T>.
     */
    @JvmField
    val a: g<T> = a

    /**
     * The spec built from a is wrapped together with b in f1.
     */
    override fun <V : n> a(z: z1<T, V>): j2<V> {
        return f1(a.a(z), b)
    }

    /**
     * Equality uses b and a, the same fields the hash combines.
     */
    override fun equals(other: Any?): Boolean {
        return other is e1<*> &&
            other.b == b &&
            other.a == a
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
