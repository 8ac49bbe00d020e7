/*
 * Merges each successful starting-soon lobby item from the flow into the view model's lobby list,
 * and drops all other emissions.
 */
package common.presenters

import arch.states.ViewState
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LobbyItemCollector(private val receiver: VirtualSportsViewModelV2) : FlowCollector<ViewState<VirtualsLobbyListItem?>?> {

	override suspend fun emit(state: ViewState<VirtualsLobbyListItem?>?) {
		with(receiver) {
			if (state is ViewState.Success) {
				// Null data, or data of any other item type, ends the emission here.
				val event = state.data as? VirtualsLobbyListItem.VirtualStartingSoonItem ?: return
				// update may run this lambda again if the state changes at the same moment, so the
				// replacement must stay free of side effects.
				receiver.lobbyState.update { it.copy(lobbyList = receiver.replaceStartingSoonItem(it, event)) }
			}
		}
	}
}
