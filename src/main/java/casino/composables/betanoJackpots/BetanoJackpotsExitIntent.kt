/*
 * Renders the jackpots exit-intent sheet from the view model's state flow and passes only its
 * games row to ExitIntentSheet. Each sheet callback goes straight to the matching view model
 * method.
 */
package casino.composables.betanoJackpots

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import com.selrinix.casino.betanojackpots.presentation.composables.exitintent.ExitIntentSheet

@Composable
fun BetanoJackpotsExitIntentSheet(
    viewModel: BetanoJackpotsExitIntentViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection is lifecycle-aware, so new states stop arriving while the lifecycle is below
    // STARTED.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val gamesRow = uiState.gamesRow

    ExitIntentSheet(
        gamesRowState = gamesRow,
        onLauncherDataChanged = viewModel::onLauncherDataChanged,
        onRecommendationTapped = viewModel::onRecommendationTapped,
        onExitIntentBtnTapped = viewModel::onExitIntentBtnTapped,
        onExitIntentDismissed = viewModel::onExitIntentDismissed,
    )
}
