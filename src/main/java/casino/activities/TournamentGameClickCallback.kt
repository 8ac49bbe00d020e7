/*
 * Handles a game selected from tournament game info by popping the tournament flow's current
 * entry, then posting the game to the analytics post listener.
 */
package casino.activities

import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameAnalyticsPostListener

class TournamentGameClickCallback(
    private val activity: TournamentActivity,
    private val gameListener: GameAnalyticsPostListener
) : GameSelectionListener {

    override fun onGameSelected(game: CasinoGameViewModel) {
        activity.tournamentFlow.popInternal(false, false)
        gameListener.post(game)
    }
}
