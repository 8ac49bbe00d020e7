/*
 * Bundles two optional parts of a virtual lobby update: a starting-soon item and a menu tab list.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.models.TabListItemModel

/**
 * Both fields default to null, so either part can be left out and must be null-checked by readers.
 */
data class VirtualLobbyPushUIModel(
    val startingSoonListItem: VirtualsLobbyListItem.VirtualStartingSoonItem? = null,
    val menuList: List<TabListItemModel>? = null
)
