/*
 * Asks the use case to dismiss the prediction for this view model's campaign, running inside
 * viewModelScope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CampaignPageViewModel.dismissPrediction() {
    viewModelScope.launch {
        campaignsUseCase.dismissPrediction(campaignId)
    }
}
