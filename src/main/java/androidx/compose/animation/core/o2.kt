/*
 * Runs one float spec per vector component and combines the results. The duration call returns the
 * largest component result. The three vector calls write each component's result into an output
 * vector that is created on first use and reused afterwards. Each call therefore overwrites what
 * the previous call returned, and the loop size comes from the first call's vectors.
 */
package androidx.compose.animation.core

/**
 * Animates every component of a vector with the float spec that [a] supplies for its index.
 */
class o2<V : n>(
    val a: p
) : n2<V> {
    lateinit var valueVector: V
    lateinit var velocityVector: V
    lateinit var endVelocityVector: V

    /**
     * Wraps a single spec so that every index gets the same one.
     */
    constructor(spec: f0) : this(
        object : p {
            override fun get(index: Int): f0 = spec
        }
    )

    /**
     * With zero components the result stays 0; with component results 300 and 500 it is 500.
     */
    override fun b(initialValue: V, targetValue: V, initialVelocity: V): Long {
        val size = initialValue.b()
        var max = 0L
        for (i in 0 until size) {
            max = maxOf(
                max,
                a.get(i).b(initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
            )
        }
        return max
    }

    override fun e(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        // The vector is copied through c() only once; later calls write into this same object, so
        // a caller that keeps the result must copy it.
        if (!::valueVector.isInitialized) valueVector = initialValue.c() as V
        val out = valueVector
        val size = out.b()
        for (i in 0 until size) {
            out.e(
                a.get(i).c(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), playTimeNanos),
                i
            )
        }
        return out
    }

    override fun d(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        if (!::velocityVector.isInitialized) velocityVector = initialVelocity.c() as V
        val out = velocityVector
        val size = out.b()
        for (i in 0 until size) {
            out.e(
                a.get(i).d(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), playTimeNanos),
                i
            )
        }
        return out
    }

    override fun c(initialValue: V, targetValue: V, initialVelocity: V): V {
        if (!::endVelocityVector.isInitialized) endVelocityVector = initialVelocity.c() as V
        val out = endVelocityVector
        val size = out.b()
        for (i in 0 until size) {
            out.e(
                a.get(i).e(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)),
                i
            )
        }
        return out
    }
}
