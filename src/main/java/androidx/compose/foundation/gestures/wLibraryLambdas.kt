@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in w (moved unchanged; the served library jars hold them).
class wLibraryLambdas(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                val dragVelocityThreshold = b as Ref.FloatRef
                val change = p1 as PointerInputChange
                val velocity = p2 as Float
                // The change is consumed before the velocity is stored, so other handlers on the
                // same pointer don't also react to this drag.
                change.consume()
                // The velocity is written into the shared FloatRef so the code that owns the ref
                // can read the last drag velocity after the callback returns.
                dragVelocityThreshold.element = velocity
            }
            else -> null
        }
    }
}
