/*
 * Refreshes the starting-soon widget for startingSoonWidgetId. A successful fetch of a
 * VirtualStartingSoonItem goes through replaceStartingSoonItem to build the new lobby list. Any
 * other response puts copies of the existing starting-soon items back in place.
 */
package common.presenters

import arch.states.ViewState
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import kotlinx.coroutines.flow.update

internal suspend fun VirtualSportsViewModelV2.updateStartingSoon() {
    when (val response = lobbyRepository.getLobbyStartingSoon(startingSoonWidgetId)) {
        is ViewState.Success -> {
            val item = response.data
            // Success data of any other type, including null, leaves the state untouched.
            if (item is VirtualsLobbyListItem.VirtualStartingSoonItem) {
                state.update { uiState ->
                    uiState.copy(
                        lobbyList = replaceStartingSoonItem(uiState, item)
                    )
                }
            }
        }

        else -> {
            state.update { uiState ->
                val items = uiState.lobbyList.map { item ->
                    if (item.itemType == VirtualsLobbyWidgetType.STARTING_SOON.number && item is VirtualsLobbyListItem.VirtualStartingSoonItem) {
                        return@map item.copy()
                    }
                    item
                }
                uiState.copy(lobbyList = items)
            }
        }
    }
}
