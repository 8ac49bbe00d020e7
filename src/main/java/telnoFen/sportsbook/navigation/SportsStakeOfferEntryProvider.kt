/*
 * Builds the stake offer screen for a navigation key. It creates a view model bound to the key's
 * offer id and gives the screen callbacks that all act on the shared back stack.
 */
package telnoFen.sportsbook.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import telnoFen.sportsbook.ui.composables.SportsStakeOfferActions
import telnoFen.sportsbook.ui.composables.SportsStakeOfferRoute
import telnoFen.sportsbook.ui.StakeOfferViewModel

class SportsStakeOfferEntryProvider(
    private val navigator: NavBackStack
) {
    @Composable
    operator fun invoke(key: SportsStakeOfferKey) {
        // The assisted factory receives the offer id from the key, so each key gets a view model
        // for its own offer.
        val viewModel = hiltViewModel<StakeOfferViewModel, StakeOfferViewModel.StakeOfferViewModelFactory>(
            creationCallback = { factory -> factory.create(key.offerId) }
        )
        SportsStakeOfferRoute(
            viewModel = viewModel,
            canNavigateUp = navigator.hasMultipleEntries(),
            actions = SportsStakeOfferActions(
                onClose = navigator::exit,
                onNavigateBack = navigator::navigateUp,
                onLogin = navigator::requireLogin,
                onNavigateToUrl = navigator::openUrl,
            )
        )
    }
}
