/*
 * Puts the tab list from each successful poll into the lobby state as its sport tabs.
 */
package common.presenters

import arch.states.ViewState
import gr.valdelor.sportsbook.models.TabListItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LobbyMenuCollector(private val receiver: VirtualSportsViewModelV2) : FlowCollector<ViewState<List<TabListItemModel>>?> {

	override suspend fun emit(state: ViewState<List<TabListItemModel>>?) {
		with(receiver) {
			if (state is ViewState.Success) {
				val tabs = state.data
				// Null or empty lists are skipped, as are non-success or null states, so the
				// earlier tabs stay shown.
				if (!tabs.isNullOrEmpty()) {
					receiver.lobbyState.update { it.copy(sportTabs = tabs) }
				}
			}
		}
	}
}
