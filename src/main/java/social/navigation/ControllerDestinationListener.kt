package social.navigation

import androidx.navigation.d0
import androidx.navigation.j0

class ControllerDestinationListener(val bridge: ComposeNavigationBridge) :
    d0.b_2 {
    /**
     * Every destination change recomputes the bridge's ready state.
     */
    override fun a(controller: d0, destination: j0) {
        bridge.updateReadyState()
    }
}
