package gr.valdelor.sportsbook.homepage

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

// SRP: single casino-card-viewed event handler. No adapter or view dependencies.
class CasinoCardViewedAction(private val viewModel: HomeFragmentViewModel) : (BetOfDayUiModel, Int) -> Unit {
    /**
     * The position is passed through unchanged, as the adapter reported it.
     */
    override fun invoke(model: BetOfDayUiModel, position: Int) = viewModel.onCasinoCardViewed(model, position)
}
