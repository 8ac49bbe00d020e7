/*
 * Reports each destination change inside the loyalty host to its view model, mapping the
 * destination id to a LoyaltyPage and sending it as OnInnerPageChanged; the arguments bundle is
 * ignored.
 */
package casino.fragments

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.LoyaltyIntent

class LoyaltyNavListener(
    val host: LoyaltyHostFragment
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: android.os.Bundle?
    ) {
        val page = LoyaltyPage.fromNavDestinationId(destination.id)
        host.viewModel.onEvent(LoyaltyIntent.OnInnerPageChanged(page))
    }
}
