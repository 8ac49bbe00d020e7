/*
 * Renders the game info screen from the view model's UI state, with the loading flag supplied by
 * the caller rather than read from that state. Help, overlay and play events go back to the view
 * model through remembered callbacks.
 */
package casino.composables.gameInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.CasinoGameInfoViewModel
import com.selrinix.casino.ui.composables.gameInfo.GameInfoScreen
import com.selrinix.ui.compose.rememberArgCallback
import com.selrinix.ui.compose.rememberBiCallback
import com.selrinix.ui.compose.rememberCallback

@Composable
fun GameInfoPanel(viewModel: CasinoGameInfoViewModel, isLoading: Boolean, modifier: Modifier?) {
    // The State holder is kept and its value is read further down, which ties recomposition to
    // each emitted state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Callbacks are keyed on the view model so they survive recomposition
    val onHelpPresentedChanged = rememberArgCallback(viewModel) { viewModel.setHelpOpened(it) }
    val onHelpClicked = rememberCallback(viewModel) { viewModel.onHelpClicked() }
    // Expiry of the screen's timer is answered by showing the help overlay.
    val onTtlExpired = rememberCallback(viewModel) { viewModel.showHelpOverlay() }
    val onPlayClicked = rememberBiCallback(viewModel) { game, source -> viewModel.onPlayClicked(game, source) }
    val onOverlayDismiss = rememberArgCallback(viewModel) { viewModel.onHelpOverlayDismissed(it) }

    // Null for any state other than HasData, and the screen is then given no model.
    val uiModel = (uiState.value as? CasinoGameInfoViewModel.State.HasData)?.gameInfo

    GameInfoScreen(
        uiModel,
        isLoading,
        onHelpPresentedChanged,
        onHelpClicked,
        onTtlExpired,
        onPlayClicked,
        onOverlayDismiss,
        modifier
    )
}
