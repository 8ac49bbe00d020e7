/*
 * Adapts a view model and an event type into a Unit-returning callback that launches the matching
 * view model action in its scope without waiting for it.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.acca.presentation.AddToBetSlipButtonClicked
import kotlinx.coroutines.launch

/**
 * Forwards an event to the view model action picked by [eventType].
 */
class ViewModelEventHandler(
    private val viewModel: ViewModel,
    private val eventType: Int
) : Function1<Any, Unit> {

    /**
     * Any other event type takes the pre-event player market filter branch.
     */
    companion object {
        const val EVENT_TYPE_HOME_ACCA_ADD_TO_BETSLIP = 0
    }

    override fun invoke(event: Any) {
        when (eventType) {
            EVENT_TYPE_HOME_ACCA_ADD_TO_BETSLIP -> {
                val vm = viewModel as HomeFragmentViewModel
                val addToBetSlip = event as AddToBetSlipButtonClicked
                // Only the index and acca are forwarded from the click event.
                vm.viewModelScope.launch {
                    vm.onAccaAddToBetSlipButtonClick(addToBetSlip.index, addToBetSlip.acca)
                }
            }
            else -> {
                val vm = viewModel as PreEventViewModel
                val playerMarketFilter = event as PlayerMarketFilter
                // Runs on the view model's default dispatcher.
                vm.viewModelScope.launch(vm.dispatcherProvider.defaultDispatcher) {
                    vm.onPlayerMarketFilterClickAction(playerMarketFilter)
                }
            }
        }
    }
}
