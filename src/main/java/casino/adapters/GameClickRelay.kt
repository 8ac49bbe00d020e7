/*
 * Forwards game taps from the category adapter to a TournamentClickHandler, doing nothing when it
 * is null; action taps are ignored.
 */
package casino.adapters

import casino.fragments.TournamentClickHandler
import com.selrinix.casino.model.CasinoGameViewModel

internal class GameClickRelay(private val listener: TournamentClickHandler?) : CasinoCategoryAdapter.ItemClickListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        listener?.onGameClick(game)
    }

    override fun onGameActionClicked(game: CasinoGameViewModel, isRealMoney: Boolean) {
    }
}
