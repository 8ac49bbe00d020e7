@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.Unit

// R8-merged library lambdas that stood in g1 (moved unchanged; the served library jars hold them).
public class g1LibraryLambdas(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val observer = target as h1
                val changes = p1 as Set<*>
                // The snapshot argument is only type checked; the changed set alone drives the
                // callbacks.
                p2 as Snapshot
                // Holding the observer's lock keeps the listener lists from changing while they
                // are walked and cleared.
                synchronized(observer.a) {
                    val onChange = androidx.compose.foundation.o(changes, observer, 1)
                    observer.b.forEach { onChange.invoke(it) }
                    // Each waiting channel gets one Unit signal, and the list is then emptied, so
                    // a waiter is woken at most once per registration.
                    observer.d.forEach { (it as kotlinx.coroutines.channels.q).e(Unit) }
                    observer.d.e()
                }
                return Unit
            }
            else -> null
        }
    }
}
