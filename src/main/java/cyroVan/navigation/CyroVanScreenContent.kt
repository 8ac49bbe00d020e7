/*
 * Draws the screen for an AvailableCyroVan key. It builds the view model from the key's offer id,
 * then passes the route callbacks that act on the shared back stack.
 */
package cyroVan.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import notificationCenter.navigation.NavigationAction2
import cyroVan.available.ui.AvailableCyroVanActions
import cyroVan.available.ui.AvailableCyroVanRoute
import cyroVan.available.ui.AvailableCyroVanViewModel

class CyroVanScreenContent(
    private val navigator: NavBackStack,
) {

    @Composable
    operator fun invoke(key: AvailableCyroVan) {
        // The creation callback hands key.offerId to the assisted factory, so the view model is
        // built for that offer.
        val viewModel =
            hiltViewModel<AvailableCyroVanViewModel, AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory>(
                creationCallback = { factory -> factory.create(key.offerId) },
            )

        // Read again on each recomposition and passed to the route unchanged.
        val hasMultipleEntries = navigator.hasMultipleEntries()

        // NavigationAction2 is remembered per navigator, so the instance survives recomposition;
        // the last argument is null.
        AvailableCyroVanRoute(
            viewModel = viewModel,
            actions = AvailableCyroVanActions(
                onLogin = navigator::requireLogin,
                onDismiss = navigator::exit,
                onNavigateBack = navigator::navigateUp,
                onNavigateToUrl = navigator::openUrl,
                navigationActions = remember(navigator) { NavigationAction2(navigator, 1) },
            ),
            hasMultipleEntries = hasMultipleEntries,
            null,
        )
    }
}
