package arena.presentation.screens.battle

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.roundToInt

import unnamed.BottomSheetValue

// Callbacks that store their argument in a state holder; kind selects which one runs.
class StateSetter(val kind: Int, val action: MutableState<Any?>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> action.value = value as String
            1 -> {
                val coordinates = value as LayoutCoordinates
                // p(0L) maps the local origin to a packed float position, with x in the high 32
                // bits and y in the low 32 bits.
                val position = coordinates.p(0L)
                // Rounds the packed float position into a packed int offset.
                val bounds = androidx.compose.ui.unit.m.a(
                    (Float.fromBits((position shr 32).toInt()).roundToInt().toLong() shl 32) or
                        (Float.fromBits((position and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL),
                    coordinates.a()
                )
                // The stored value pairs that rounded offset with the size from coordinates.a().
                action.value = bounds
            }
            2 -> {
                val packed = (value as androidx.compose.ui.unit.n).a
                // Writing a new wrapper around the same packed value still assigns the state on
                // every call.
                action.value = androidx.compose.ui.unit.n(packed)
            }
            else -> action.value = value as BottomSheetValue
        }
    }
}
