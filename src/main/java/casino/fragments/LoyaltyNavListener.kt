package casino.fragments

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.LoyaltyIntent

class LoyaltyNavListener(
    val host: LoyaltyHostFragment
) : NavController.b_2 {
    override fun a(
        controller: NavController,
        destination: NavDestination
    ) {
        // Maps the new destination's id to a LoyaltyPage so the view model tracks the inner page.
        val page = LoyaltyPage.fromNavDestinationId(destination.b.e)
        host.viewModel.onEvent(LoyaltyIntent.OnInnerPageChanged(page))
    }
}
