/*
 * Forwards every destination change on the controller it is registered with to the bridge, which
 * then recomputes its ready state.
 */
package social.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class ControllerDestinationListener(val bridge: ComposeNavigationBridge) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        bridge.updateReadyState()
    }
}
