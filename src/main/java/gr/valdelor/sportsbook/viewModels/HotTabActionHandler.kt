/*
 * Works as a one-argument function whose behaviour is fixed by the integer kind given at
 * construction, and it casts both owner and argument to the types that kind expects. Kind 0 starts
 * an expansion update for a bet builder plus event on the league view model's default dispatcher.
 * If the options arrive collapsed, it also starts a market load on the IO dispatcher. Any other
 * kind wraps a promotion markets model into a copy of the highlights UI state, either as success
 * or as error.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUiModel
import kotlinx.coroutines.launch

internal class HotTabActionHandler(
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = owner as LeagueFragmentViewModel
                val options = p1 as BetBuilderPlusEventOptions
                val scope = viewModel.viewModelScope
                val dispatchers = viewModel.dispatchers
                scope.launch(dispatchers.defaultDispatcher) {
                    viewModel.updateBetBuilderPlusEventExpansion(options)
                }
                // The two launches run independently, so the market load does not wait for the
                // expansion update. The load is started only when the passed options are not
                // expanded.
                if (!options.isExpanded) {
                    viewModel.viewModelScope.launch(dispatchers.ioDispatcher) {
                        viewModel.loadBetBuilderPlusEventMarkets(options)
                    }
                }
                // The function type must return a value, so this branch yields Unit.
                Unit
            }

            else -> {
                val promotionMarkets = owner as PromotionMarketsUiModel
                val state = p1 as HighlightsComponentsUIState
                // An empty model is reported as an error state
                if (promotionMarkets == PromotionMarketsUiModel(emptyList(), HotTabTitleModel(0, 0, 127, false))) {
                    state.copy(promotionMarketsState = ViewState.Error(Exception("No data")))
                } else {
                    state.copy(promotionMarketsState = ViewState.Success(promotionMarkets))
                }
            }
        }
    }
}
