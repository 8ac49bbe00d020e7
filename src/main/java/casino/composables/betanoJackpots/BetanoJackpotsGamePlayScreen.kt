/*
 * Renders the jackpots gameplay sheet from the view model's UI state, collected with lifecycle
 * awareness. Content states pass their tabs and the selected tab's content to GamePlaySheet,
 * together with the caller's amount formatter and one callback per user action. Loading draws
 * nothing, so the sheet stays empty until content arrives.
 */
package casino.composables.betanoJackpots

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.GamePlaySheet
import com.selrinix.ui.compose.rememberKeyedAction
import com.selrinix.ui.compose.rememberKeyedHandler

@Composable
fun BetanoJackpotsGamePlaySheet(
    viewModel: BetanoJackpotsGamePlayViewModel,
    formatAmount: (Double) -> String,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Callbacks that take an argument go through rememberKeyedHandler and parameterless ones
    // through rememberKeyedAction. Each is keyed on the view model, so a different view model
    // instance produces new callbacks.
    val onTabSelected = rememberKeyedHandler(viewModel, viewModel::onTabSelected)
    val onJackpotRequested = rememberKeyedHandler(viewModel, viewModel::onJackpotRequested)
    val onJackpotsRequested = rememberKeyedAction(viewModel, viewModel::onJackpotsRequested)
    val onLeaderboardRequested = rememberKeyedAction(viewModel, viewModel::onLeaderboardRequested)
    val onPlayButtonTapped = rememberKeyedAction(viewModel, viewModel::onPlayButtonTapped)
    val onPlayButtonDismissed = rememberKeyedAction(viewModel, viewModel::onPlayButtonDismissed)
    val onShareTapped = rememberKeyedAction(viewModel, viewModel::onShareTapped)

    when (val state = uiState) {
        is BetanoJackpotsGamePlayViewModel.UiState.Content -> GamePlaySheet(
            tabs = state.tabs,
            selectedTab = state.content,
            formatAmount = formatAmount,
            onTabSelected = onTabSelected,
            onJackpotRequested = onJackpotRequested,
            onJackpotsRequested = onJackpotsRequested,
            onLeaderboardRequested = onLeaderboardRequested,
            onPlayButtonTapped = onPlayButtonTapped,
            onPlayButtonDismissed = onPlayButtonDismissed,
            onShareTapped = onShareTapped,
        )

        BetanoJackpotsGamePlayViewModel.UiState.Loading -> {}
    }
}
