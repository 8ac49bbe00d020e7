/*
 * Passes true to the handler's h on ON_START and false on ON_STOP. On ON_DESTROY it calls f and
 * passes itself to lifecycle.d, and it ignores all other events.
 */
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class `h0$b`(
    private val callback: c0.a_2,
    dispatcher: h0,
    private val lifecycle: Lifecycle,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> callback.h(true)
            Lifecycle.Event.ON_STOP -> callback.h(false)
            Lifecycle.Event.ON_DESTROY -> {
                callback.f()
                lifecycle.d(this)
            }
            else -> { /* Do nothing for other events */ }
        }
    }
}
