/*
 * Connects the for-you games screen to the casino activity. A top-win item goes to the navigator,
 * and a launch opens game info with an object built from the video listener. A game switch goes
 * straight to the video listener, and dismissing the screen runs the already-playing check.
 */
package casino.activities

import androidx.camera.camera2.interop.c
import casino.fragments.CasinoGamesForYouFragment
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoGameItem
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.AlreadyPlayingChecker
import common.fragments.GameVideoPostListener

class ForYouListener(
    private val videoListener: GameVideoPostListener,
    private val activity: CasinoActivity,
    private val alreadyPlayingChecker: AlreadyPlayingChecker
) : CasinoGamesForYouFragment.Listener {
    override fun onGameSelected(topWinItem: CasinoGameItem) {
        activity.casinoNavigator.handleTopWinItem(topWinItem)
    }

    override fun onGameLaunched(casinoGame: CasinoGameViewModel, casinoCategory: CasinoGameInfoAnalyticsMetadataParcel) {
        // The object built here around the video listener is what the info screen receives as its
        // game selection listener.
        val gameSelectionListener = c(videoListener, 5)
        activity.openGameInfo(casinoGame, casinoCategory, gameSelectionListener, true)
    }

    override fun onGameSwitched(casinoGame: CasinoGameViewModel) {
        videoListener.onGameSelected(casinoGame)
    }

    override fun onDismissed() {
        alreadyPlayingChecker.checkAndLaunch()
    }
}
