package casino.viewModels.virtualslobby

import com.selrinix.mvi.MviEffect
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

/**
 * One-shot navigation effects emitted by the lobby view model.
 */
sealed class VirtualsLobbyNavigation : MviEffect {
    data class NavigateToGame(val game: VirtualLobbyGameUIModel) : VirtualsLobbyNavigation()
    data class NavigateToGameCategory(val gameCategory: String) : VirtualsLobbyNavigation()
}
