/*
 * Defines the closed set of user actions the virtual lobby screen can send, each carrying the data
 * needed to handle it. A when over this sealed class must cover every subtype or have an else
 * branch.
 */
package casino.viewModels.virtualslobby

import com.selrinix.mvi.MviState
import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource
import common.uimodel.VideoThemedComponentUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

sealed class VirtualLobbyAction : MviState {
    data class GameClicked(val game: VirtualLobbyGameUIModel, val gamePosition: Int, val widgetName: String?) : VirtualLobbyAction()
    data class VideoComponentClicked(val game: VideoThemedComponentUIModel, val widgetName: String) : VirtualLobbyAction()
    data class MoreGamesClicked(val categorySlug: String, val numberOfGames: Int) : VirtualLobbyAction()
    data class FooterUrlClicked(val url: String) : VirtualLobbyAction()
    data class OnboardingPageChanged(val currentPage: Int, val pageChangeSource: VirtualOnboardingPageChangeSource) : VirtualLobbyAction()
    data class OnboardingDismissed(val hasPressedCloseButton: Boolean) : VirtualLobbyAction()
    /**
     * Empty carries no data and is one shared instance, so it is compared by identity.
     */
    object Empty : VirtualLobbyAction()
}
