/*
 * Pops the current tournament flow screen with no history or continue callback, then hands the
 * chosen game to the wrapped already-playing check listener.
 */
package casino.activities

import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.AlreadyPlayingCheckListener
import casino.interfaces.GameSelectionListener

class FavouritesGameSelectionListener(
    @JvmField val activity: TournamentActivity,
    @JvmField val listener: AlreadyPlayingCheckListener
) : GameSelectionListener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        activity.tournamentFlow.popInternal(false, false)
        listener.onGameSelected(game)
    }
}
