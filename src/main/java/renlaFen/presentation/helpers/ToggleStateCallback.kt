/*
 * Serves as one callback type for several Compose hooks, with the kind code choosing how the
 * argument is read and what the shared state receives. Each kind must be paired with state of the
 * matching type, IntSize for kind 0 and Boolean for the others, or the casts throw
 * ClassCastException.
 */
package renlaFen.presentation.helpers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.IntSize

class ToggleStateCallback(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (kind) {
            0 -> {
                val coords = value as LayoutCoordinates
                val newSize = IntSize(coords.size.width, coords.size.height)
                if (newSize != target.value as IntSize) {
                    target.value = newSize
                }
            }
            1 -> {
                val receiver = value as SemanticsPropertyReceiver
                // This kind reads the state instead of writing it: true becomes ToggleableState.On
                // and false becomes Off.
                receiver.toggleableState = if (target.value as Boolean) ToggleableState.On else ToggleableState.Off
            }
            2 -> {
                target.value = value as Boolean
            }
            else -> {
                target.value = value as Boolean
            }
        }
    }
}
