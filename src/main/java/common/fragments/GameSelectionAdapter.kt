/*
 * Adapts the tournament's selection listener to the container's GameSelectionListener, forwarding
 * each picked game unchanged.
 */
package common.fragments

import casino.fragments.TournamentGameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel

class GameSelectionAdapter(private val listener: TournamentGameSelectionListener) : GenericGamesContainerFragment.GameSelectionListener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        listener.onGameSelected(game)
    }
}
