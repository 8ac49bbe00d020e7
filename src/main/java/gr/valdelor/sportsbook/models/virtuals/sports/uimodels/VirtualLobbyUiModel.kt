/*
 * Pairs a list of virtual lobby items with a subscription key string.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem

/**
 * With no arguments, the list is empty and the key is an empty string.
 */
data class VirtualLobbyUiModel(
    val lobbyList: List<VirtualsLobbyListItem> = emptyList<VirtualsLobbyListItem>(),
    val lobbySubscriptionKeyForSignalR: String = ""
)
