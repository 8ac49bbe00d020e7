/*
 * Renders the jackpots info sheet from the view model's state flow, collected with lifecycle
 * awareness so collection pauses while the lifecycle is below started. Taps on the sheet are sent
 * back to the view model as events: one for the sheet's action and one for closing it. Nothing is
 * drawn while the state is Unavailable.
 */
package casino.composables.betanoJackpots

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.BetanoJackpotsInfoViewModel
import com.selrinix.casino.betanojackpots.presentation.composables.info.InfoSheet
import com.selrinix.ui.compose.rememberKeyedAction

object BetanoJackpotsInfoScreen {
    @Composable
    fun render(viewModel: BetanoJackpotsInfoViewModel, modifier: Modifier = Modifier) {
        val viewStateHolder = viewModel.stateFlow.collectAsStateWithLifecycle()
        // Both actions are set up on every composition, whatever the current state is
        val actions = viewModel.rememberKeyedAction { viewModel.emit(BetanoJackpotsInfoViewModel.Event.ActionClicked) }
        val onCloseClick = viewModel.rememberKeyedAction { viewModel.emit(BetanoJackpotsInfoViewModel.Event.ExitInfoClicked) }
        // The state is read again on each recomposition, so a new emission can switch between the
        // sheet and an empty screen.
        when (val viewState = viewStateHolder.value) {
            is BetanoJackpotsInfoViewModel.ViewState.HasContent -> {
                InfoSheet(
                    uiModel = viewState.uiModel,
                    actions = actions,
                    onCloseClick = onCloseClick,
                )
            }

            // Unavailable draws nothing and keeps the screen empty until HasContent arrives.
            BetanoJackpotsInfoViewModel.ViewState.Unavailable -> Unit
        }
    }
}
