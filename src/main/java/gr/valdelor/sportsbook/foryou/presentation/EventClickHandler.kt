/*
 * Callback for event clicks: invoke returns at once and launches a coroutine in the view model's
 * scope, on its default dispatcher, that passes the clicked event to emitEventClicked.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import kotlinx.coroutines.launch

class EventClickHandler(
    private val viewModel: ForYouFragmentViewModel
) : (ForYouViewModelEvent.ShowEvent) -> Unit {

    override fun invoke(effect: ForYouViewModelEvent.ShowEvent) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.emitEventClicked(effect)
        }
    }
}
