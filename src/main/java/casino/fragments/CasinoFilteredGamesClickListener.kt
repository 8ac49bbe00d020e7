/*
 * Forwards game clicks from the category adapter to the filtered-games view model as events.
 */
package casino.fragments

import casino.adapters.CasinoCategoryAdapter
import casino.viewModels.CasinoFilteredGamesViewModel
import com.selrinix.casino.model.CasinoGameViewModel

class CasinoFilteredGamesClickListener(val fragment: CasinoFilteredGamesFragment) : CasinoCategoryAdapter.ItemClickListener {
    /**
     * Long and short action clicks share one DisplayGameInfoAction, and isLongClick tells them
     * apart.
     */
    override fun onGameActionClicked(game: CasinoGameViewModel, isLongClick: Boolean) =
        fragment.viewModel.sendEvent(CasinoFilteredGamesViewModel.Action2.DisplayGameInfoAction(game, isLongClick))

    override fun onGameClicked(game: CasinoGameViewModel) =
        fragment.viewModel.sendEvent(CasinoFilteredGamesViewModel.Action2.GameClicked(game))
}
