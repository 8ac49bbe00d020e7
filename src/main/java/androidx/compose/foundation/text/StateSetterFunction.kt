/*
 * Writes into one captured MutableState a value derived from the argument, with mode choosing the
 * rule: the list or string itself, a visibility flag, or the negation of the current Boolean.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt

class StateSetterFunction(val mode: Int, val state: MutableState<Any?>?) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val list2 = p1 as List<*>
                // Only this mode tolerates a null state; the others throw at the !!.
                state?.value = list2
            }
            1 -> {
                // True when at least 30% of the node's height is visible.
                val coordinates = p1 as LayoutCoordinates
                val isAttached = coordinates.isAttached
                var result = false

                if (isAttached) {
                    // Height is taken from the low 32 bits; with height 100 the result is true
                    // from 30 visible pixels up, and false is written when the node is detached or
                    // has zero height.
                    val height: Int = (coordinates.a() and 0xFFFFFFFF).toInt()
                    if (height != 0) {
                        val bounds = LayoutCoordinatesKt.a(coordinates, true)
                        val visibleHeight = bounds.d - bounds.top
                        val ratio = 0.3f
                        result = visibleHeight >= (height * ratio).toFloat()
                    }
                }
                state!!.value = result
            }
            2 -> {
                val str = p1 as String
                state!!.value = str
            }
            else -> {
                val state = state!!
                state.value = !(state.value as Boolean)
            }
        }
    }
}
