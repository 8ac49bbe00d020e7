/*
 * Reacts to the user choosing an answer for a question by branching on the state of the view
 * model's selected prediction. OPEN and LOCKED only fire the login and navigate-back events, while
 * NONE, WIN and LOSE either show a pop-up or submit a PredictionOptions built from the question id
 * and the answer's value.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import kotlinx.coroutines.launch

internal class PredictionAnswerHandler(private val fragment: CampaignPageFragment) :
    Function2<Int, BetAnswerSelected, Unit> {

    override fun invoke(questionId: Int, selected: BetAnswerSelected) {
        with(fragment.viewModel) {
            // Any state not listed below falls through to the else branch and does nothing.
            when (selectedPrediction.predictionState) {
                PredictionSection.PredictionState.OPEN -> loginEvent.value = Unit
                PredictionSection.PredictionState.LOCKED -> navigateBackEvent.value = Unit
                PredictionSection.PredictionState.NONE, PredictionSection.PredictionState.WIN, PredictionSection.PredictionState.LOSE -> {
                    // A logged-out user gets the pop-up instead of a submission; for a logged-in
                    // user the loading flag is set before the launch, so progress shows before
                    // submitPrediction runs.
                    if (!sbCasinoUserHelper.isLoggedIn) viewModelScope.launch { displayPopUp() }
                    else {
                        loadingEvent.value = true
                        val request = PredictionOptions(questionId, selected.value)
                        viewModelScope.launch { submitPrediction(request) }
                    }
                }

                else -> Unit
            }
        }
    }
}
