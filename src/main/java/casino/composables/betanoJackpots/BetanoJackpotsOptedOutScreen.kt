/*
 * Shows the dialog for a user who is opted out, built from a row of games in the view model's
 * state. Game clicks, more-info requests and the maybe-later button become intents passed to
 * onEvent. Buying quick credits skips that intent path and calls the view model's quickDeposit
 * directly.
 */
package casino.composables.betanoJackpots

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import com.selrinix.casino.betanojackpots.presentation.composables.optedout.OptedOutDialog

object BetanoJackpotsOptedOutScreen {
    @Composable
    fun render(viewModel: BetanoJackpotsOptedOutViewModel, modifier: Modifier = Modifier) {
        val uiModel = viewModel.stateFlow.collectAsStateWithLifecycle().value
        OptedOutDialog(
            gamesRow = uiModel.gamesRow,
            onGameClick = { game, position ->
                viewModel.onEvent(BetanoJackpotsOptedOutViewModel.Intent.GameClicked(game, position))
            },
            onDisplayMoreInfo = { game, index, isUserAction ->
                viewModel.onEvent(BetanoJackpotsOptedOutViewModel.Intent.DisplayMoreInfo(game, index, isUserAction))
            },
            onMaybeLater = { viewModel.onEvent(BetanoJackpotsOptedOutViewModel.Intent.NextTimeClicked) },
            onBuyQuickCredits = { viewModel.quickDeposit.onBuyQuickCreditsClick() },
        )
    }
}
