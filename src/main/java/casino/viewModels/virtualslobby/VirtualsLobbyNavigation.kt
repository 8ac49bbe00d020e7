/*
 * Navigation effects the virtuals lobby view model emits: open a single game, or open a category
 * given as a string.
 */
package casino.viewModels.virtualslobby

import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

sealed class VirtualsLobbyNavigation : MviIntent {
    data class NavigateToGame(val game: VirtualLobbyGameUIModel) : VirtualsLobbyNavigation()
    data class NavigateToGameCategory(val gameCategory: String) : VirtualsLobbyNavigation()
}
