/*
 * Forwards each accepted value to the listener set at call time; accept throws
 * NullPointerException while listener is null.
 */
package androidx.camera.core.processing

import androidx.core.util.Consumer
import androidx.core.util.Preconditions

class ListenerForwarder<T> : Consumer<T> {
    @JvmField
    var listener: Consumer<T>? = null

    override fun accept(value: T) {
        Preconditions.checkNotNull(listener, "Listener is not set.").accept(value)
    }
}
