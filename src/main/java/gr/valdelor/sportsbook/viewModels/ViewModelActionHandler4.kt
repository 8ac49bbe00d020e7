/*
 * Adapts a view model and an integer handler type into a single-argument callback. invoke casts
 * the view model and argument to the types the chosen branch expects, so a mismatched pair throws
 * ClassCastException. Click branches start a coroutine in the view model's scope and return Unit
 * at once, without waiting for it to finish.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.acca.presentation.SelectionButtonClicked
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import kotlinx.coroutines.launch

/**
 * Forwards a callback to the view model action picked by [handlerType].
 */
class ViewModelActionHandler4(
    private val viewModel: ViewModel,
    private val handlerType: Int
) : Function1<Any, Any?> {

    /**
     * Any handler type other than these four falls through to the highlights branch.
     */
    companion object {
        // Handler type constants for different ViewModel actions
        const val HANDLER_TYPE_HOME_ACCA_SELECTION = 0
        const val HANDLER_TYPE_LEAGUE_MARKET_OFFERS_CLICK = 1
        const val HANDLER_TYPE_PREEVENT_EXPAND_COLLAPSE = 2
        const val HANDLER_TYPE_UPCOMING_MARKET_OFFERS_CLICK = 3
    }

    override fun invoke(it: Any): Any? {
        return when (handlerType) {
            // The click event carries the index, acca and selection forwarded to the view model.
            HANDLER_TYPE_HOME_ACCA_SELECTION -> {
                val vm = viewModel as HomeFragmentViewModel
                val clickEvent = it as SelectionButtonClicked
                vm.viewModelScope.launch {
                    vm.onAccaSelectionButtonClick(clickEvent.index, clickEvent.acca, clickEvent.selection)
                }
                Unit
            }
            HANDLER_TYPE_LEAGUE_MARKET_OFFERS_CLICK -> {
                val vm = viewModel as LeagueFragmentViewModel
                val offersUIModel = it as PreEventOffersUIModel
                vm.viewModelScope.launch {
                    vm.onMelveNoClickAction(offersUIModel)
                }
                Unit
            }
            HANDLER_TYPE_PREEVENT_EXPAND_COLLAPSE -> {
                val vm = viewModel as PreEventViewModel
                val headerOptions = it as MarketHeaderOptions
                // Runs on the view model's IO dispatcher instead of viewModelScope's main
                // dispatcher.
                vm.viewModelScope.launch(vm.dispatcherProvider.ioDispatcher) {
                    vm.onExpandCollapseClickAction(headerOptions)
                }
                Unit
            }
            HANDLER_TYPE_UPCOMING_MARKET_OFFERS_CLICK -> {
                val vm = viewModel as UpcomingFragmentViewModel
                val offersUIModel = it as PreEventOffersUIModel
                vm.viewModelScope.launch {
                    vm.melveNoClick(offersUIModel)
                }
                Unit
            }
            else -> {
                // Synchronous: returns a copy of the given highlights state with the bet mentor
                // flag set from multiBetHelper.
                val vm = viewModel as HighlightsViewModel
                val state = it as HighlightsComponentsUIState
                state.copy(isBetMentorIconEnabled = vm.multiBetHelper.isMultiBetEnabled())
            }
        }
    }
}
