/*
 * Runs a start effect on each ON_START and that effect's stop handle on ON_STOP, keeping the
 * handle in a shared `Ref.ObjectRef` between the two events; all other lifecycle events are
 * ignored.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

public class f(
    @JvmField public val a: LifecycleStartStopEffectScope,
    @JvmField public val b: Ref.ObjectRef<Any?>,
    @JvmField public val c_4: Function1<*, *>
) : LifecycleEventObserver {
    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val holder = this.b
        when (event) {
            Lifecycle.Event.ON_START -> {
                holder.element = (this.c_4 as Function1<Any?, Any?>).invoke(this.a)
                return
            }
            Lifecycle.Event.ON_STOP -> {
                val handle = holder.element as LifecycleStopOrDisposeEffectResult?
                if (handle != null) {
                    handle.runStopOrDisposeEffect()
                }
                // Clearing the holder means a later ON_STOP without a new ON_START does nothing.
                holder.element = null
                return
            }
            else -> return
        }
    }
}
