/*
 * Submits the chosen prediction option for this campaign through the use case inside
 * viewModelScope. It passes the same two callbacks as removePrediction: one raises popUpEvent, and
 * the other opens the login-required popup.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import kotlinx.coroutines.launch

fun CampaignPageViewModel.submitPrediction(predictionOptions: PredictionOptions) {
    viewModelScope.launch {
        campaignsUseCase.submitPrediction(
            campaignId,
            predictionOptions,
            { popUpEvent.value = true },
            { displayPopUp() }
        )
    }
}
