package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.grid.w0
import androidx.compose.runtime.snapshots.n
import androidx.compose.ui.text.p0
import androidx.datastore.core.CorruptionException
import com.google.firebase.sessions.FirebaseSessionsComponent

// R8-merged library lambdas that stood in DefaultLambda (moved unchanged; the served library jars hold them).
class DefaultLambdaLibraryLambdas(val id: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val event = p1 as androidx.compose.ui.input.pointer.a0
                true
            }
            3 -> {
                p1 as Int
                w0.a
                -1
            }
            7 -> {
                val components = n.c
                // The observer list is read while holding the same lock, so it cannot change
                // during the loop; each observer receives the same argument in list order.
                synchronized(components) {
                    val observers = n.i as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as Function1<Any?, Unit>).invoke(p1)
                    }
                }
                Unit
            }
            8 -> {
                val list = p1 as List<Any?>
                val flag = list[0] as Boolean?
                val booleanValue = flag!!
                val savedValue = list[1]
                val saver = p0.b
                // Both false and null mean no value was saved; the result must still be non-null
                // below, so such a list throws.
                val restored = if (savedValue != false && savedValue != null) {
                    saver.b.invoke(savedValue) as androidx.compose.ui.text.m
                } else {
                    null
                }
                androidx.compose.ui.text.d0(restored!!.a, booleanValue)
            }
            12 -> {
                FirebaseSessionsComponent.MainModule.Companion.c(p1 as CorruptionException)
            }
            else -> null
        }
    }
}
