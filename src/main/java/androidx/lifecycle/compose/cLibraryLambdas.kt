package androidx.lifecycle.compose

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in c (moved unchanged; the served library jars hold them).
public class cLibraryLambdas(
    @JvmField public val b: Any?,
    @JvmField public val a: Int,
    @JvmField public val c: Any?,
    @JvmField public val d: Any?
) : (Any?) -> Any? {

    public override operator fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val owner = b as LifecycleOwner
                val scope = c as m
                val effect = d as Function1<*, *>
                // The ref is shared with the observer so the handle made on start can be released
                // on stop and on disposal.
                val ref = Ref.ObjectRef<Any?>()
                val observer = androidx.core.view.m(scope, ref, effect, 1)
                owner.lifecycle.addObserver(observer)
                k.a(owner, observer, ref)
            }
            else -> null
        }
    }
}
