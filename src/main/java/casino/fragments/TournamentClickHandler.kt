/*
 * Forwards a game tap from the instructions adapter straight to the tournament fragment's
 * presenter to play that game.
 */
package casino.fragments

import casino.adapters.InstructionsAdapter
import com.selrinix.casino.model.CasinoGameViewModel

class TournamentClickHandler(
    val fragment: TournamentFragment
) : InstructionsAdapter.GameClickListener {
    override fun onGameClick(
        game: CasinoGameViewModel
    ) {
        fragment.presenter.playGame(game)
    }
}
