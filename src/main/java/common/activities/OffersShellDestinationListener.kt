package common.activities

import androidx.navigation.d0
import androidx.navigation.j0
import common.viewmodels.offersShell.OffersShellEvent
import common.viewmodels.offersShell.OffersShellViewModel

class OffersShellDestinationListener(@JvmField val activity: OffersShellActivity) : d0.b_2 {
    /**
     * Fires on every destination change; NavigationChanged carries whether the nav controller's
     * d() result is non-null.
     */
    override fun a(controller: d0, destination: j0) {
        val activity = this.activity
        (activity.viewModelDelegate.value as OffersShellViewModel)
            .onEvent(OffersShellEvent.NavigationChanged(activity.navController.d() != null))
    }
}
