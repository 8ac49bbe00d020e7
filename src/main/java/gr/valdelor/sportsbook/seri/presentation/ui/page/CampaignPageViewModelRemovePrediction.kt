/*
 * Sends a prediction removal for this campaign through the use case inside viewModelScope. It
 * passes two callbacks: the first sets popUpEvent to true, and the second shows the login-required
 * popup through displayPopUp.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import kotlinx.coroutines.launch

fun CampaignPageViewModel.removePrediction(predictionOptions: PredictionOptions) {
    viewModelScope.launch {
        campaignsUseCase.removePrediction(
            campaignId,
            predictionOptions,
            { popUpEvent.value = true },
            { displayPopUp() }
        )
    }
}
