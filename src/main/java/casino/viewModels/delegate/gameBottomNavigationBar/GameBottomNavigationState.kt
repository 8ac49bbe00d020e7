/*
 * Sealed state for the game page's bottom navigation bar: still initializing, hidden, or showing a
 * list of main actions with an optional title.
 */
package casino.viewModels.delegate.gameBottomNavigationBar

import casino.enums.GamePageMainAction

sealed class GameBottomNavigationState() {

    data object Initializing : GameBottomNavigationState()
    data object Hidden : GameBottomNavigationState()
    data class Showing(
        val actions: List<GamePageMainAction>,
        val title: String?,
    ) : GameBottomNavigationState()
}
