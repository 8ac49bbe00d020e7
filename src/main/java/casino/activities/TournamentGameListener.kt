/*
 * Adapts the tournament screen's game selection callback to the games container's callback,
 * passing each selected game straight through with no other work.
 */
package casino.activities

import casino.fragments.TournamentFragment
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GenericGamesContainerFragment

class TournamentGameListener(
    @JvmField val listener: GenericGamesContainerFragment.GameSelectionListener
) : TournamentFragment.GameSelectionListener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        listener.onGameSelected(game)
    }
}
