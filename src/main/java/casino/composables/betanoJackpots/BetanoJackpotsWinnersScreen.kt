/*
 * Shows the jackpot winners sheet driven by the view model's state. The state is collected with
 * lifecycle awareness and mapped to a winners value: Loading gives null, HasData gives its list,
 * and NoData returns before anything is composed. Both click handlers forward to the view model,
 * and the sheet's height is capped from the given size.
 */
package casino.composables.betanoJackpots

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.BetanoJackpotsWinnersViewModel
import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnersSheetContent
import com.selrinix.ui.compose.rememberViewModelAction

@Composable
fun BetanoJackpotsWinners(viewModel: BetanoJackpotsWinnersViewModel, bottomSpace: DpSize, modifier: Modifier = Modifier) {
    // Re-composes on each new state while the lifecycle is active.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The list may take at most half of the dimension picked from the given size.
    val bottomSpaceDp = kotlin.comparisons.b.c(bottomSpace.width, bottomSpace.height) * 0.5f

    val onWinnersSectionClicked = rememberViewModelAction(viewModel) { viewModel.onWinnersSectionClicked() }
    val onWinnerClicked = rememberViewModelAction(viewModel) { viewModel.onWinnerClicked() }
    // Loading passes null instead of returning, so the sheet content is still composed while data
    // loads.
    val winners = when (val state = uiState) {
        BetanoJackpotsWinnersViewModel.State.Loading -> null
        is BetanoJackpotsWinnersViewModel.State.HasData -> state.winners
        // Nothing is shown when there are no winners.
        BetanoJackpotsWinnersViewModel.State.NoData -> return
    }

    WinnersSheetContent(
        winners = winners,
        onWinnersSectionClicked = onWinnersSectionClicked,
        onWinnerClicked = onWinnerClicked,
        modifier = modifier
            .heightIn(max = bottomSpaceDp)
            .fillMaxWidth(1.0f)
    )
}
