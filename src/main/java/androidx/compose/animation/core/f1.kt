/*
 * Wraps another j2 in a and delays it by b nanoseconds. The reported duration grows by b. Until b
 * has passed, both per-time queries return their initial input; after that, they ask the wrapped
 * j2 with the play time shifted back by b.
 */
package androidx.compose.animation.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class f1<V : n>(
    @NotNull @JvmField val a: j2<V>,
    @JvmField val b: Long
) : j2<V> {

    override fun a(): Boolean {
        return a.a()
    }

    override fun b(@NotNull initialValue: V, @NotNull targetValue: V, @NotNull initialVelocity: V): Long {
        // An inner result of 300 with b of 100 gives 400.
        return a.b(initialValue, targetValue, initialVelocity) + b
    }

    @NotNull
    override fun d(playTimeNanos: Long, @NotNull initialValue: V, @NotNull targetValue: V, @NotNull initialVelocity: V): V {
        if (playTimeNanos < b) {
            return initialVelocity
        } else {
            // With b of 100, a play time of 250 reaches the wrapped j2 as 150, so it starts from
            // zero once the delay ends.
            return a.d(playTimeNanos - b, initialValue, targetValue, initialVelocity)
        }
    }

    @NotNull
    override fun e(playTimeNanos: Long, @NotNull initialValue: V, @NotNull targetValue: V, @NotNull initialVelocity: V): V {
        if (playTimeNanos < b) {
            return initialValue
        } else {
            return a.e(playTimeNanos - b, initialValue, targetValue, initialVelocity)
        }
    }

    override fun equals(@Nullable other: Any?): Boolean {
        if (other !is f1<*>) {
            return false
        }

        return other.b == b &&
                other.a == a
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}
