/*
 * Refreshes the recently-played widget in the lobby list, but only while the screen is visible and
 * the given lobby data contains that widget type. A successful fetch replaces every list item
 * whose itemType matches the widget number with the fetched item. Any other response puts copies
 * of the matching items back in their places.
 */
package common.presenters

import arch.states.ViewState
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyUiModel
import kotlinx.coroutines.flow.update

internal suspend fun VirtualSportsViewModelV2.updateRecentlyPlayed(lobbyDataState: ViewState<VirtualLobbyUiModel>) {
    if (!visibilityObserver.isVisible) return
    // The cast throws if lobbyDataState is not a Success, so callers must pass a successful state.
    val dataWithRecently = (lobbyDataState as ViewState.Success).data
    val hasRecently =
        hasWidgetType(dataWithRecently?.lobbyList, VirtualsLobbyWidgetType.RECENTLY_PLAYED)
    if (!hasRecently) return

    when (val response = lobbyRepository.getLobbyRecentlyPlayed()) {
        is ViewState.Success -> {
            val updated =
                response.data as? VirtualsLobbyListItem.VirtualRecentlyPlayedItem

            // A fetched item of any other type, including null, leaves the state unchanged.
            state.update { uiState ->
                if (updated != null) {
                    val items = uiState.lobbyList.map { item ->
                        if (item.itemType == VirtualsLobbyWidgetType.RECENTLY_PLAYED.number) {
                            return@map updated
                        }
                        item
                    }
                    uiState.copy(lobbyList = items)
                } else {
                    uiState
                }
            }
        }

        else -> {
            // The failure branch keeps the widget's contents as they were, placing a copy of each
            // matching item in a new list.
            state.update { uiState ->
                val items = uiState.lobbyList.map { item ->
                    if (item.itemType == VirtualsLobbyWidgetType.RECENTLY_PLAYED.number && item is VirtualsLobbyListItem.VirtualRecentlyPlayedItem) {
                        return@map item.copy()
                    }
                    item
                }
                uiState.copy(lobbyList = items)
            }
        }
    }
}
