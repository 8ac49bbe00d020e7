/*
 * On a click of the bound view, sends a removal request for the section's question: the loading
 * flag is set first, then removePrediction is launched in the view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.View
import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import kotlinx.coroutines.launch

internal class RemovePredictionHandler(
    private val fragment: CampaignPageFragment,
    private val section: PredictionSection,
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        with(fragment.viewModel) {
            val request = PredictionOptions(2, section.questionId)
            loadingEvent.value = true
            viewModelScope.launch { removePrediction(request) }
        }
    }
}
