package androidx.lifecycle.compose

import androidx.compose.animation.core.w1
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// R8-merged library lambdas that stood in g (moved unchanged; the served library jars hold them).
public class gLibraryLambdas(
    @JvmField public val b: Any?,
    @JvmField public val a: Int,
    @JvmField public val c_4: Any?,
    @JvmField public val d: Any?
) : (Any?) -> Any? {

    public override operator fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val owner = b as LifecycleOwner
                val event = c_4 as Lifecycle.Event
                val state = d as MutableState<*>
                val observer = h(event, state)
                owner.lifecycle.addObserver(observer)
                w1(owner, observer, 1)
            }
            else -> null
        }
    }
}
