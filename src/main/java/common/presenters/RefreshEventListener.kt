package common.presenters

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import kotlinx.coroutines.launch

/**
 * Handles the fetched events of a refresh on the IO dispatcher.
 */
class RefreshEventListener(private val receiver: VirtualSportsViewModelV2) : (List<VirtualEventDto>) -> Unit {
	/**
	 * Launched in viewModelScope, so the handling is cancelled with the view model and the caller
	 * returns before the events are processed.
	 */
	override fun invoke(p1: List<VirtualEventDto>) {
		with(receiver) {
			viewModelScope.launch(dispatcherProvider.ioDispatcher) {
				receiver.onEventFetchedSuccess(p1)
			}
		}
	}
}
