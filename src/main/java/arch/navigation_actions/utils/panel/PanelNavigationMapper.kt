/*
 * Maps a PanelData for any of the three virtual-game panels to a VirtualGames action with a fixed
 * initial route, and returns null for any other or null panel.
 */
package arch.navigation_actions.utils.panel

import arch.navigation_actions.NavigationAction

fun PanelData.toVirtualGames(): NavigationAction.VirtualGames? {
    // A missing id becomes an empty string, passed on as the previous route id or the search
    // query.
    val id = this.id ?: ""
    return when (panel) {
        PanelType.VIRTUAL_GAMES -> {
            NavigationAction.VirtualGames(initialRoute = 29)
        }
        PanelType.VIRTUAL_GAME -> {
            NavigationAction.VirtualGames(initialRoute = 28, previousRouteId = id, shouldNavigateBack = true)
        }
        PanelType.VIRTUAL_GAME_CODE -> {
            NavigationAction.VirtualGames(initialRoute = 13, searchQuery = id, shouldNavigateBack = true)
        }
        else -> null
    }
}
