/*
 * Packs two callbacks into one class and picks the behaviour by kind. Kind 0 stores the window
 * bounds of layout coordinates in the shared state. Any other kind reads that state and passes a
 * string to it.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip

import ag.obraria.virtualstadium.datasdk.services.s0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

// kind 0 stores the window bounds of the coordinates; any other kind passes the string to the stored value
class SpotlightStateCallback(val kind: Int, val state: MutableState<Any?>) :
    Function1<Any?, Unit> {
    operator override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The argument type must match kind; a mismatch throws ClassCastException.
                val coords: LayoutCoordinates = value as LayoutCoordinates
                val bounds = coords.boundsInWindow()
                state.value = bounds
            }

            else -> {
                val tabName = value as String
                // A null state value makes this call do nothing.
                val screenController = state.value as s0<*, *, *, *>?
                if (screenController != null) {
                    screenController.x(tabName)
                    return
                }
            }
        }
    }
}
