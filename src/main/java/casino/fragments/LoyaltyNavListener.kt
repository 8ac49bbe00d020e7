package casino.fragments

import androidx.navigation.d0
import androidx.navigation.j0
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.LoyaltyIntent

class LoyaltyNavListener(
    val host: LoyaltyHostFragment
) : d0.b_2 {
    override fun a(
        controller: d0,
        destination: j0
    ) {
        // Maps the new destination's id to a LoyaltyPage so the view model tracks the inner page.
        val page = LoyaltyPage.fromNavDestinationId(destination.b.e)
        host.viewModel.onEvent(LoyaltyIntent.OnInnerPageChanged(page))
    }
}
