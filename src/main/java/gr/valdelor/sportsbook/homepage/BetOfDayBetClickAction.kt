/*
 * Turns a bet-of-day selection click into a plain function value, so the caller needs only a
 * (sport, selection) callback and never touches HomeFragmentViewModel.
 */
package gr.valdelor.sportsbook.homepage

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

// Forwards a selection click on a bet-of-day card to the ViewModel.
class BetOfDayBetClickAction(private val viewModel: HomeFragmentViewModel) :
    (BetOfDayUiModel.SportUiModel, SelectionUiData) -> Unit {
    override fun invoke(sport: BetOfDayUiModel.SportUiModel, selection: SelectionUiData) {
        // Both arguments pass through unchanged, so the ViewModel decides what the click does.
        viewModel.onBetOfDaySelectionClick(sport, selection)
    }
}
