/*
 * Draws the jackpot win overlay from the win field of the view model's state and passes the
 * caller's modifier to it. Tapping continue sends ContinueClicked to the view model.
 */
package casino.composables.betanoJackpots

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.casino.betanojackpots.presentation.composables.win.winOverlay
import casino.viewModels.BetanoJackpotsWinViewModel

object BetanoJackpotsWinScreen {
    @Composable
    fun render(viewModel: BetanoJackpotsWinViewModel, modifier: Modifier = Modifier) {
        // Only win is read, so changes to other state fields leave the overlay's input unchanged.
        val winOpt = viewModel.stateFlow.collectAsStateWithLifecycle().value.win
        winOverlay(
            uiModel = winOpt,
            onContinueClicked = {
                viewModel.onEvent(BetanoJackpotsWinViewModel.WinIntent.ContinueClicked)
            },
            modifier = modifier,
        )
    }
}
