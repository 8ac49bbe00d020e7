/*
 * Dispatches on a kind code to act as a size listener, a Float forwarder, a camera permission
 * result handler or a laid-out height check, each working on one MutableState. Each kind casts
 * both the argument and the state to its own expected type, so a mismatched pairing throws
 * ClassCastException.
 */
package renlaFen.presentation.helpers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

class ViewStateCallback(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (kind) {
            0 -> {
                val newSize = value as IntSize
                if (newSize != target.value as IntSize) {
                    target.value = newSize
                }
            }
            1 -> {
                // Here the state holds a (Float) -> Unit, which receives the fraction.
                val fraction = value as Float
                @Suppress("UNCHECKED_CAST")
                (target.value as (Float) -> Unit).invoke(fraction)
            }
            2 -> {
                // A denial is only logged; this branch never sets the state back to false.
                if (value as Boolean) {
                    target.value = true
                    Logger3.log("AvatarEditorScreen", "Camera permission granted", LoggerType.CONSOLE)
                } else {
                    Logger3.log("AvatarEditorScreen", "Camera permission denied", LoggerType.CONSOLE)
                }
            }
            else -> {
                val coordinates = value as LayoutCoordinates
                target.value = coordinates.size.height > 0
            }
        }
    }
}
