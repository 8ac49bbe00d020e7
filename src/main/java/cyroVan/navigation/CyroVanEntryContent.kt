package cyroVan.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import cyroVan.participating.ui.ParticipatingCyroVanActions
import cyroVan.participating.ui.ParticipatingCyroVanScreen
import cyroVan.participating.ui.ParticipatingCyroVanViewModel

/**
 * Adapts navigation actions from the shared NavBackStack into screen callbacks; this class holds
 * no state of its own.
 */
class CyroVanEntryContent(
    private val navigator: NavBackStack,
) {

    @Composable
    operator fun invoke(key: ParticipatingCyroVan) {
        // The assisted factory receives the navigation key of this entry
        val cyroVanViewModel = hiltViewModel<ParticipatingCyroVanViewModel, ParticipatingCyroVanViewModel.Factory>(creationCallback = { assistedViewModelFactory: ParticipatingCyroVanViewModel.Factory ->
            assistedViewModelFactory.create(key.offerId)
        })

        // The ViewModel is built per navigation key, so each ParticipatingCyroVan entry gets
        // its own instance carrying that key. hasMultipleEntries is read on every recomposition
        // rather than cached, so the screen reflects the current back stack depth.
        ParticipatingCyroVanScreen(
            viewModel = cyroVanViewModel,
            actions = ParticipatingCyroVanActions(
                onLogin = navigator::requireLogin,
                onDismiss = navigator::exit,
                onNavigateBack = navigator::navigateUp,
                onNavigateToUrl = navigator::openUrl,
            ),
            hasMultipleEntries = navigator.hasMultipleEntries(),
            null,
        )
    }
}
