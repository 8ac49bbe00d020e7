/*
 * Keeps an initial Int and other values in snapshot int states, plus a float field, and implements
 * the gestures interface it extends. Calls to a, c and e go straight to the DefaultScrollableState
 * g, while b and d read the Boolean values of derived states h and i, built from lambdas over this
 * instance. f and h turn an absolute target into a delta from a.v() and hand it to the t0 helpers,
 * and the companion's g runs f with target 0.
 */
package androidx.compose.foundation

import renlaFen.presentation.helpers.autoVerticalPager.StateReadLambda
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.derivedStateOf

class z1(initial: Int) : androidx.compose.foundation.gestures.a1 {

    @JvmField
    var f: Float = 0f

    @JvmField
    val a: ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(initial)

    @JvmField
    val b: ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(0)

    @JvmField
    val c: ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(0)

    @JvmField
    val d: androidx.compose.foundation.interaction.n = androidx.compose.foundation.interaction.n()

    @JvmField
    val e: ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(Int.MAX_VALUE)

    @JvmField
    val g: DefaultScrollableState = DefaultScrollableState(x1(this, 0))

    /**
     * h and i are derived states, so b() and d() return the cached value until a state their
     * lambdas read changes.
     */
    @JvmField
    val h = derivedStateOf(StateReadLambda(this, 1))

    @JvmField
    val i = derivedStateOf(ActionFunction(this, 1))

    final override fun a(): Boolean {
        return g.a()
    }

    final override fun b(): Boolean {
        return h.value as Boolean
    }

    final override fun c(f: Float): Float {
        return g.c(f)
    }

    final override fun d(): Boolean {
        return i.value as Boolean
    }

    final override fun e(
        priority: MutatePriority,
        block: Function2<androidx.compose.foundation.gestures.u0, kotlin.coroutines.c<Unit>, Any?>,
        continuation: kotlin.coroutines.c<Unit>,
    ): Any? {
        val result = g.e(priority, block, continuation)
        // A suspended call returns COROUTINE_SUSPENDED as is so the caller waits for resumption;
        // any finished result is reported as Unit.
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }

    fun f(i: Int, g: AnimationSpec<Float>, lambda: SuspendLambda): Any? {
        // The delta is the target minus a.v(): for i = 300 and a.v() = 120 the helper gets 180f,
        // and a target below the current value gives a negative delta.
        val result = androidx.compose.foundation.gestures.t0.a(this, (i - a.v()).toFloat(), g, lambda)
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }

    fun h(i: Int, continuation: kotlin.coroutines.c<Float>): Any? {
        return androidx.compose.foundation.gestures.t0.b(this, (i - a.v()).toFloat(), continuation)
    }

    companion object {
        @JvmField
        val j = androidx.compose.runtime.saveable.o(y1(0), androidx.compose.animation.core.b2(1))

        @JvmStatic
        fun g(z: z1, lambda: SuspendLambda): Any? {
            // With target 0 the delta is minus a.v(), e.g. -50f when a.v() is 50.
            return z.f(0, androidx.compose.animation.core.d1<Float>(null, 7), lambda)
        }
    }
}
