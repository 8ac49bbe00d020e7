/*
 * Passes a selected tournament game straight to the fragment presenter's playGame.
 */
package casino.fragments

import com.selrinix.casino.model.CasinoGameViewModel

class TournamentGameSelectionListener(val fragment: TournamentFragment) :
    TournamentFragment.GameSelectionListener {

    override fun onGameSelected(game: CasinoGameViewModel) = fragment.presenter.playGame(game)
}
