/*
 * Shows the stake-offer screen: a view model bound to the key's offer id comes from an assisted
 * factory, then goes to the route UI with back-stack callbacks.
 */
package telnoFen.casino.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import telnoFen.casino.ui.composables.CasinoStakeOfferActions
import telnoFen.casino.ui.composables.CasinoStakeOfferRoute
import telnoFen.casino.ui.CasinoStakeOfferViewModel

@Composable
fun CasinoStakeOfferRouteContent(
        key: CasinoStakeOfferKey,
        navigator: NavBackStack
) {
    // Hands the offer id to the assisted view model factory
    val creationCallback = remember(key) {
        { factory: CasinoStakeOfferViewModel.ViewModelFactory -> factory.create(key.offerId) }
    }
    // The callback runs only when the current owner holds no such view model yet; otherwise the
    // existing one is reused.
    val viewModel = hiltViewModel<CasinoStakeOfferViewModel, CasinoStakeOfferViewModel.ViewModelFactory>(
            creationCallback = creationCallback
    )
    val showClose = navigator.shouldShowClose()
    // Actions are method references on the navigator, so the route UI can navigate without holding
    // the back stack.
    CasinoStakeOfferRoute(
            viewModel = viewModel,
            showCloseButton = showClose,
            actions = CasinoStakeOfferActions(
                    onClose = navigator::exit,
                    onNavigateBack = navigator::navigateUp,
                    onLogin = navigator::requireLogin,
                    onNavigateToUrl = navigator::openUrl,
            ),
    )
}
