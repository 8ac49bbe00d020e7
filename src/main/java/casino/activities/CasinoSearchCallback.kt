/*
 * Forwards search screen events to the casino activity. A game tap and closing the search both
 * close the panel first, then post to the matching listener. Opening game info keeps the search
 * panel open.
 */
package casino.activities

import androidx.camera.core.v1
import casino.fragments.CasinoSearchFragment
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameControllerPostListener
import common.fragments.GamesContainerPoster

class CasinoSearchCallback(
    private val activity: CasinoActivity,
    private val gameListener: GameControllerPostListener,
    private val closeListener: GamesContainerPoster
) : CasinoSearchFragment.SearchListener {

    override fun onGameInfoOpened(game: CasinoGameViewModel, metadata: CasinoGameInfoAnalyticsMetadataParcel) {
        activity.showGameInfo(game, metadata, v1(activity, gameListener), true)
    }

    override fun onGameClicked(game: CasinoGameViewModel) {
        // The panel closes before the game is posted, so the game does not start under the search
        // panel.
        activity.panelNavigator.closePanel(false, false)
        gameListener.post(game)
    }

    override fun onSearchClosed() {
        activity.panelNavigator.closePanel(false, false)
        closeListener.post()
    }
}
