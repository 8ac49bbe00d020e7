package common.activities

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import common.viewmodels.offersShell.OffersShellEvent
import common.viewmodels.offersShell.OffersShellViewModel

class OffersShellDestinationListener(@JvmField val activity: OffersShellActivity) : NavController.b_2 {
    /**
     * Fires on every destination change; NavigationChanged carries whether the nav controller's
     * d() result is non-null.
     */
    override fun a(controller: NavController, destination: NavDestination) {
        val activity = this.activity
        (activity.viewModelDelegate.value as OffersShellViewModel)
            .onEvent(OffersShellEvent.NavigationChanged(activity.navController.d() != null))
    }
}
