/*
 * Adapts a two-argument callback b to one-argument calls. Branch 0 reports a pointer change with
 * its vertical movement, and any other branch passes a String id with false.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class x(@JvmField val a: Int, @JvmField val b: Function2<*, *, *>) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val touchEvent = p1 as PointerInputChange
                // lower 32 bits of the packed position change
                val dragAmount = touchEvent.positionChange().y
                (b as Function2<Any?, Any?, Any?>).invoke(touchEvent, dragAmount)
                // The change is consumed only after b has run, so b still sees it unconsumed.
                touchEvent.consume()
            }
            else -> {
                val id = p1 as String
                (b as Function2<Any?, Any?, Any?>).invoke(id, false)
            }
        }
        return Unit
    }
}
