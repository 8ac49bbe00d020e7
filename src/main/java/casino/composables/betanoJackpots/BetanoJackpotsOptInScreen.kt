/*
 * Shows the jackpots opt-in sheet with the contribution options from the view model's UI state.
 * Choosing a contribution emits an event that carries that contribution. The accept and decline
 * buttons instead go through safeNavigate to the matching opt-in route.
 */
package casino.composables.betanoJackpots

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.BetanoJackpotsOptInViewModel
import com.selrinix.casino.betanojackpots.presentation.composables.optin.OptInSheet
import com.selrinix.ui.compose.rememberKeyedAction
import com.selrinix.ui.compose.rememberKeyedHandler

object BetanoJackpotsOptInScreen {
    @Composable
    fun render(viewModel: BetanoJackpotsOptInViewModel, modifier: Modifier = Modifier) {
        // Reading value here means the sheet re-renders with new contributions whenever uiState
        // emits.
        val uiModel = viewModel.uiState.collectAsStateWithLifecycle().value
        OptInSheet(
            items = uiModel.contribution,
            onContributionSelected = viewModel.rememberKeyedHandler { contribution ->
                viewModel.emit(BetanoJackpotsOptInViewModel.Event.ContributionSelected(contribution))
            },
            onYesIn = viewModel.rememberKeyedAction { viewModel.safeNavigate(BetanoJackpotsNavigation.OptInAccept) },
            onNoSorry = viewModel.rememberKeyedAction { viewModel.safeNavigate(BetanoJackpotsNavigation.OptInDecline) },
        )
    }
}
