package gr.valdelor.sportsbook.homepage

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

// SRP: single bet-of-day-card-click event handler. No adapter or view dependencies.
class BetOfDayCardClickAction(private val viewModel: HomeFragmentViewModel) : (BetOfDayUiModel.SportUiModel) -> Unit {
    /**
     * Only the sport model is passed; the ViewModel works out the navigation.
     */
    override fun invoke(sport: BetOfDayUiModel.SportUiModel) = viewModel.onBetOfDayCardClick(sport)
}
