package common.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import common.viewmodels.offersShell.ShellCommand
import common.viewmodels.offersShell.OffersShellViewModel

class OffersShellDestinationListener(@JvmField val activity: OffersShellActivity) : NavController.OnDestinationChangedListener {
    /**
     * Fires on every destination change; SetCanNavigateUp carries whether the nav controller has a
     * previous back stack entry.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val activity = this.activity
        (activity.viewModel as OffersShellViewModel)
            .onEvent(ShellCommand.SetCanNavigateUp(activity.navController.previousBackStackEntry != null))
    }
}
