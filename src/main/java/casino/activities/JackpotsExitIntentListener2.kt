/*
 * Handles jackpots exit-intent fragment events for TournamentActivity: direct game selections and
 * game-info selections both reach the analytics post listener, close toggles go to the supplied
 * listener, and a picked category opens in the tournament flow.
 */
package casino.activities

import androidx.camera.camera2.internal.l
import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameAnalyticsPostListener

class JackpotsExitIntentListener2(
    private val activity: TournamentActivity,
    private val postListener: GameAnalyticsPostListener,
    private val listener: l
) : BetanoJackpotsExitIntentFragment.Listener {

    override fun onGameSelected(game: CasinoGameViewModel) {
        postListener.onGameSelected(game)
    }

    override fun onGameInfoRequested(
        game: CasinoGameViewModel,
        analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel
    ) {
        // Wrapping the post listener means a game chosen from the info screen is reported the same
        // way as a direct selection.
        val gameListener = GameListenerAdapter(postListener)
        activity.showGameInfo(game, analyticsMetadata, gameListener, true)
    }

    override fun onCloseToggled(status: Boolean) {
        listener.c(status)
    }

    override fun onCategorySelected(category: CasinoCategory, position: Int) {
        // Each category pick builds a new TournamentAllGamesCallback from the same activity and
        // post listener.
        activity.tournamentFlow.showCategory(
            position,
            category,
            null,
            TournamentAllGamesCallback(activity, postListener),
            true,
            true
        )
    }
}
