/*
 * Reacts to the opted-out jackpots screen in the tournament activity. A plain selection and a
 * selection made from the game info screen both end at the post listener's onGameSelected. The
 * info screen is shown with the dark theme forced.
 */
package casino.activities

import casino.fragments.BetanoJackpotsGamePlayFragment
import casino.fragments.BetanoJackpotsOptedOutFragment
import casino.interfaces.GameSelectionListener
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameViewPostListener

class JackpotsListener(
    private val activity: TournamentActivity,
    private val gameId: String,
    private val gameViewPostListener: GameViewPostListener
) : BetanoJackpotsOptedOutFragment.OptedOutListener {
    override fun onGameSelected(casinoGame: CasinoGameViewModel) {
        gameViewPostListener.onGameSelected(casinoGame)
    }

    override fun onGameSelectedWithMetadata(casinoGame: CasinoGameViewModel, casinoCategory: CasinoGameInfoAnalyticsMetadataParcel) {
        activity.showGameInfo(casinoGame, casinoCategory, object : GameSelectionListener {
            override fun onGameSelected(casinoGame: CasinoGameViewModel) {
                gameViewPostListener.onGameSelected(casinoGame)
            }

        }, true)
    }

    override fun onCancel() {
        // Cancelling builds a new game-play fragment each time, with a listener that holds the
        // same activity, game id and post listener.
        val gamePlayListener = JackpotsGamePlayListener2(activity, gameId, gameViewPostListener)
        val fragment = BetanoJackpotsGamePlayFragment.newInstance()
        // The listener is set before the fragment is added, so it is already in place when the
        // navigator shows the fragment.
        fragment.listener = gamePlayListener
        activity.tournamentFlow.addFragment(fragment)
    }
}
