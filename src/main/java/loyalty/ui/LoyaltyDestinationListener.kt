/*
 * Forwards navigation changes to the view model: each new destination id is mapped to a
 * LoyaltyPage and sent as an OnInnerPageChanged intent.
 */
package loyalty.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import loyalty.domain.model.LoyaltyPage

class LoyaltyDestinationListener(val fragment: LoyaltyBottomSheetFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The arguments bundle is ignored, so only the destination id decides the page.
        val page = LoyaltyPage.fromNavDestinationId(destination.id)
        fragment.viewModel.onEvent(LoyaltyIntent.OnInnerPageChanged(page))
    }
}
