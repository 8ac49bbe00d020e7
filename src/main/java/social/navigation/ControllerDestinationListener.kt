package social.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class ControllerDestinationListener(val bridge: ComposeNavigationBridge) :
    NavController.b_2 {
    /**
     * Every destination change recomputes the bridge's ready state.
     */
    override fun a(controller: NavController, destination: NavDestination) {
        bridge.updateReadyState()
    }
}
