/*
 * Applies the decay spec [a] to each vector component. Results are written into output vectors
 * created on the first call and reused afterwards, so each call overwrites the previous result.
 */
package androidx.compose.animation.core

/**
 * Per-component decay calculations using the float decay spec [a].
 */
class p2<V : n>(val a: g0) {
    /**
     * Read once from [a] at construction; a() returns this cached value.
     */
    val e: Float = a.a()

    lateinit var b: V
    lateinit var velocityVector: V
    lateinit var targetVector: V

    fun a(): Float = e

    fun b(initialValue: V, targetValue: V): V {
        if (!::targetVector.isInitialized) targetVector = initialValue.c() as V
        val out = targetVector
        val size = out.b()
        for (i in 0 until size) {
            out.e(a.c(initialValue.a(i), targetValue.a(i)), i)
        }
        return out
    }

    fun c(playTimeNanos: Long, initialValue: V, initialVelocity: V): V {
        if (!::velocityVector.isInitialized) velocityVector = initialValue.c() as V
        val out = velocityVector
        val size = out.b()
        for (i in 0 until size) {
            out.e(a.d(playTimeNanos, initialVelocity.a(i)), i)
        }
        return out
    }
}
