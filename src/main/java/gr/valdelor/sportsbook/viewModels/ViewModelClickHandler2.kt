/*
 * Mode 0 expects a LiveEventDetailsViewModel and an EventExpandOptions key, and launches in the
 * scope's default context. Any other mode expects an UpcomingFragmentViewModel and a
 * PlayerMarketFilter, and launches on its IO dispatcher.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Click callback that launches the matching view model action; [mode] picks the view model.
 */
class ViewModelClickHandler2(
    private val viewModel: ViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Both casts are unchecked, so a view model or key of the wrong type for the mode throws
     * ClassCastException before anything is launched.
     */
    override fun invoke(key: Any?) {
        if (mode == 0) {
            val viewModel = viewModel as LiveEventDetailsViewModel
            val event = key as EventExpandOptions
            viewModel.viewModelScope.launch(
                block = LiveEventDetailsViewModelOnExpandCollapseClick11(
                    viewModel,
                    event,
                    null
                )
            )
        } else {
            val viewModel = viewModel as UpcomingFragmentViewModel
            val event = key as PlayerMarketFilter
            viewModel.viewModelScope.launch(
                context = viewModel.dispatcherProvider.ioDispatcher,
                block = UpcomingFragmentViewModelOnBetBuilderPlusMarketFilterClick11(
                    viewModel,
                    event,
                    null
                )
            )
        }
    }
}
