/*
 * Forwards lobby clicks on games and video components to the fragment's view model as
 * VirtualLobbyAction events; widget-view logging has no effect.
 */
package casino.fragments

import casino.viewModels.virtualslobby.VirtualLobbyAction
import common.uimodel.VideoThemedComponentUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

class VirtualsLobbyActions(val fragment: VirtualsLobbyCasinoFragment) {

    /**
     * position and widgetCategory pass through unchanged. A null category is accepted here, while
     * openVideo requires one.
     */
    fun openGame(game: VirtualLobbyGameUIModel, position: Int, widgetCategory: String?) {
        fragment.viewModel.onEvent(
            VirtualLobbyAction.GameClicked(game, position, widgetCategory)
        )
    }

    fun openVideo(videoModel: VideoThemedComponentUIModel, widgetCategory: String) {
        fragment.viewModel.onEvent(
            VirtualLobbyAction.VideoComponentClicked(videoModel, widgetCategory)
        )
    }

    fun logWidgetView(subKey: String, sportName: String, widgetCategory: String) {
        // No-op.
    }
}
