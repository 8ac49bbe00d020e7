/*
 * Callback for view-more taps on a bet builder card: invoke launches a coroutine in viewModelScope
 * on the default dispatcher that hands the event and the isTopEvent flag to
 * onViewMoreBetBuilderCardClickedEffect.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import kotlinx.coroutines.launch

class ViewMoreBetBuilderHandler(
    private val viewModel: ForYouFragmentViewModel
) : (ForYouViewModelEvent.ShowEvent, Boolean) -> Unit {

    override fun invoke(effect: ForYouViewModelEvent.ShowEvent, isTopEvent: Boolean) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.onViewMoreBetBuilderCardClickedEffect(effect, isTopEvent)
        }
    }
}
