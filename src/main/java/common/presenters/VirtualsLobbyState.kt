/*
 * Immutable state for the virtuals lobby: sport tabs and lobby list items, both empty by default.
 */
package common.presenters

import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.models.TabListItemModel

data class VirtualsLobbyState(
    val sportTabs: List<TabListItemModel> = emptyList(),
    val lobbyList: List<VirtualsLobbyListItem> = emptyList()
)
