/*
 * Handles game-info actions on the tournament screen. A chosen game goes to the supplied selection
 * listener when one exists. Otherwise the activity opens clickedGame, the game captured at
 * construction. Closing the info screen does nothing.
 */
package casino.activities

import casino.fragments.CasinoGameInfoFragment
import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel

class GameInfoListener(
    private val gameSelectionListener: GameSelectionListener?,
    private val activity: TournamentActivity,
    private val clickedGame: CasinoGameViewModel,
) : CasinoGameInfoFragment.OnGameInfoActionListener {
    override fun onGameSelected(casinoGame: CasinoGameViewModel) {
        gameSelectionListener?.let {
            it.onGameSelected(casinoGame)
        } ?: run {
            activity.openGame(clickedGame)
        }
    }

    override fun onInfoClosed() {
        // No-op
    }
}
